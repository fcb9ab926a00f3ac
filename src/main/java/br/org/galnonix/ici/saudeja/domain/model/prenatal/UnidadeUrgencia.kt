/*
 * Describes an urgent-care unit as seven nullable strings: name, description, service, address,
 * coordinates and phone. It is made Parcelable by writing all seven strings in declaration order
 * and reading them back by position.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class UnidadeUrgencia(
    val nmUnidade: String? = null,
    val dsUnidade: String? = null,
    val dsAtendimento: String? = null,
    val dsEndereco: String? = null,
    val nrLatitude: String? = null,
    val nrLongitude: String? = null,
    val dsTelefone: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UnidadeUrgencia> {
        /**
         * Reading is positional: the seven readString calls fill the constructor parameters in
         * order, so they must match the order in writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel) = UnidadeUrgencia(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<UnidadeUrgencia>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nmUnidade)
        out.writeString(dsUnidade)
        out.writeString(dsAtendimento)
        out.writeString(dsEndereco)
        // Latitude and longitude are kept and parcelled as strings, so no numeric parsing or
        // validation happens here.
        out.writeString(nrLatitude)
        out.writeString(nrLongitude)
        out.writeString(dsTelefone)
    }
}
