/*
 * Holds one prenatal agenda entry: the day, month and year as strings, the appointment text,
 * address, unit name, notes, and background and text colours. It crosses a Parcel as ten nullable
 * strings, in declaration order and with no markers.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class AgendaPreNatal(
    val dsAberturaTelaSelecao: String? = null,
    val dsDia: String? = null,
    val dsMes: String? = null,
    val dsAno: String? = null,
    val dsCompromisso: String? = null,
    val dsEndereco: String? = null,
    val nmUnidadeSaude: String? = null,
    val dsObservacao: String? = null,
    val dsCorFundo: String? = null,
    val dsCorTexto: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly, since strings carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsAberturaTelaSelecao)
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
        parcel.writeString(dsCompromisso)
        parcel.writeString(dsEndereco)
        parcel.writeString(nmUnidadeSaude)
        parcel.writeString(dsObservacao)
        parcel.writeString(dsCorFundo)
        parcel.writeString(dsCorTexto)
    }

    companion object CREATOR : Parcelable.Creator<AgendaPreNatal> {
        /**
         * Reads the ten strings back in the same order; any of them may be null.
         */
        override fun createFromParcel(parcel: Parcel): AgendaPreNatal = AgendaPreNatal(
            parcel.readString(),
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

        override fun newArray(size: Int): Array<AgendaPreNatal?> = arrayOfNulls(size)
    }
}
