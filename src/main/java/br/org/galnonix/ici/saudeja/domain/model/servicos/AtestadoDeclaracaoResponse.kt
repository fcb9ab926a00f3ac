/*
 * Holds an optional cdAtendimento, day, month and year strings, an hour, a unit, and the document
 * type twice: as the raw tipoDocumento string and as a TipoDocumento enum value. Everything is
 * parcelled in constructor order, with cdAtendimento flagged and the enum carried by its constant
 * name.
 */
package br.org.galnonix.ici.saudeja.domain.model.servicos

import android.os.Parcel
import android.os.Parcelable

data class AtestadoDeclaracaoResponse(
    val cdAtendimento: Int? = null,
    val dsDia: String? = null,
    val dsMes: String? = null,
    val dsAno: String? = null,
    val dsHoraConsulta: String? = null,
    val dsUnidadeSaude: String? = null,
    val tipoDocumento: String? = null,
    val tipoDocumentoEnum: TipoDocumento? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cdAtendimento = 12 gives [1, 12]; null gives a single 0.
        if (cdAtendimento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdAtendimento)
        }
        parcel.writeString(dsDia)
        parcel.writeString(dsMes)
        parcel.writeString(dsAno)
        parcel.writeString(dsHoraConsulta)
        parcel.writeString(dsUnidadeSaude)
        parcel.writeString(tipoDocumento)
        // The enum travels as its name string, and a null enum stays a null string.
        parcel.writeString(tipoDocumentoEnum?.name)
    }

    companion object CREATOR : Parcelable.Creator<AtestadoDeclaracaoResponse> {
        /**
         * TipoDocumento.valueOf throws IllegalArgumentException when the stored name matches no
         * constant. Nothing here keeps tipoDocumento and tipoDocumentoEnum consistent, because
         * each is parcelled on its own.
         */
        override fun createFromParcel(parcel: Parcel): AtestadoDeclaracaoResponse = AtestadoDeclaracaoResponse(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()?.let { TipoDocumento.valueOf(it) }
        )

        override fun newArray(size: Int): Array<AtestadoDeclaracaoResponse?> = arrayOfNulls(size)
    }
}
