/*
 * Uses the same parcel layout as the cancel request, with a nullable plate string added after the
 * two flagged Longs. The writer and reader must keep all four fields in identical order.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request

import android.os.Parcel
import android.os.Parcelable

data class SalvarAtendimentoDriveThru(
    val cdUsuario: Int,
    val cdVacinacaoCovid: Long? = null,
    val cdCompromisso: Long? = null,
    val nrPlacaVeiculo: String? = null
): Parcelable {

    /**
     * A null Long writes only its 0 flag and no value, so the parcel length varies; for example,
     * (7, 3, null, "ABC") gives 7, 1, 3, 0, then the string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cdUsuario)
        if (cdVacinacaoCovid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdVacinacaoCovid)
        }
        if (cdCompromisso == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdCompromisso)
        }
        // writeString accepts null and readString returns it, so the plate needs no separate
        // presence flag.
        parcel.writeString(nrPlacaVeiculo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalvarAtendimentoDriveThru> {
        override fun createFromParcel(parcel: Parcel): SalvarAtendimentoDriveThru {
            // Each nullable Long is preceded by a presence flag (0 = null)
            return SalvarAtendimentoDriveThru(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SalvarAtendimentoDriveThru?> {
            return arrayOfNulls(size)
        }


    }
}
