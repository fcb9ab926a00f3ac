/*
 * Holds one entry with an optional Long cdUsuario and nine optional strings from dsVacina to
 * dsVacinaInformativo, parcelled in constructor order. VacinaAplicadas also writes it inline item
 * by item, so this layout is part of that list's layout.
 */
package br.org.galnonix.ici.saudeja.domain.model.vacina.response

import android.os.Parcel
import android.os.Parcelable

data class Vacina(
    val cdUsuario: Long? = null,
    val dsVacina: String? = null,
    val dsNrDose: String? = null,
    val dsSituacao: String? = null,
    val dsDia: String? = null,
    val dsMes: String? = null,
    val dsAno: String? = null,
    val dsDtRetorno: String? = null,
    val dsDtAplicacao: String? = null,
    val dsVacinaInformativo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cdUsuario is a Long; 123 gives [1, 123L], and null gives [0].
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdUsuario)
        }
        parcel.writeString(dsVacina)
        parcel.writeString(dsNrDose)
        parcel.writeString(dsSituacao)
        // dsDia, dsMes and dsAno are kept as separate strings next to dsDtRetorno and
        // dsDtAplicacao, and no date parsing happens here.
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
        parcel.writeString(dsDtRetorno)
        parcel.writeString(dsDtAplicacao)
        parcel.writeString(dsVacinaInformativo)
    }

    companion object CREATOR : Parcelable.Creator<Vacina> {
        /**
         * The flagged readLong comes first, followed by nine readString calls in write order.
         */
        override fun createFromParcel(parcel: Parcel): Vacina = Vacina(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Vacina?> = arrayOfNulls(size)
    }
}
