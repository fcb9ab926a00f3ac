/*
 * Holds seven nullable string fields and copies them to and from an Android Parcel, with null
 * strings coming back as null. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back by position into the constructor, so reordering either side
 * silently swaps values.
 */
package br.org.galnonix.ici.saudeja.domain.model.urgencia.response

import android.os.Parcel
import android.os.Parcelable

data class UnidadeUrgencia(
    val nmUnidade: String?,
    val dsUnidade: String?,
    val dsAtendimento: String?,
    val dsEndereco: String?,
    val nrLatitude: String?,
    val nrLongitude: String?,
    val dsTelefone: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UnidadeUrgencia> {
        override fun createFromParcel(parcel: Parcel): UnidadeUrgencia {
            // Arguments map to constructor parameters by position only. For example, the fifth
            // readString becomes nrLatitude because nrLatitude is the fifth string written.
            return UnidadeUrgencia(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnidadeUrgencia?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nmUnidade)
        parcel.writeString(dsUnidade)
        parcel.writeString(dsAtendimento)
        parcel.writeString(dsEndereco)
        parcel.writeString(nrLatitude)
        parcel.writeString(nrLongitude)
        parcel.writeString(dsTelefone)
    }
}
