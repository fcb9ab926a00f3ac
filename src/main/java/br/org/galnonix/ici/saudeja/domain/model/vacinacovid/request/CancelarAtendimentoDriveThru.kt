/*
 * Moves a user code and two optional Long codes across an Android Parcel. The fields are written
 * in a fixed order, and createFromParcel must read them back in that same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request

import android.os.Parcel
import android.os.Parcelable

data class CancelarAtendimentoDriveThru(
    val cdUsuario: Int,
    val cdVacinacaoCovid: Long? = null,
    val cdCompromisso: Long? = null
): Parcelable {

    /**
     * Writes cdUsuario first. Each optional Long then gets a flag, and its value is written only
     * when present; for example, (5, null, 9) becomes 5, 0, 1, 9.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelarAtendimentoDriveThru> {
        /**
         * Kotlin evaluates constructor arguments left to right, so these reads consume the parcel
         * in the order writeToParcel produced it.
         */
        override fun createFromParcel(parcel: Parcel): CancelarAtendimentoDriveThru {
            // Each nullable Long is preceded by a presence flag (0 = null)
            return CancelarAtendimentoDriveThru(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null)
        }

        override fun newArray(size: Int): Array<CancelarAtendimentoDriveThru?> {
            return arrayOfNulls(size)
        }


    }
}
