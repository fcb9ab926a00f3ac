/*
 * Holds the header data for a prenatal view: the user's name, the health unit and its phone, and
 * the maternity's name, address and phone. It crosses a Parcel as six nullable strings in
 * declaration order.
 */
package br.org.galnonix.ici.saudeja.domain.model.prenatal

import android.os.Parcel
import android.os.Parcelable

data class CabecalhoMeuPreNatal(
    val nmUsuario: String? = null,
    val nmUnidadeSaude: String? = null,
    val dsTelefoneUnidade: String? = null,
    val nmMaternidade: String? = null,
    val dsEnderecoMaternidade: String? = null,
    val dsTelefoneMaternidade: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nmUsuario)
        parcel.writeString(nmUnidadeSaude)
        parcel.writeString(dsTelefoneUnidade)
        parcel.writeString(nmMaternidade)
        parcel.writeString(dsEnderecoMaternidade)
        parcel.writeString(dsTelefoneMaternidade)
    }

    companion object CREATOR : Parcelable.Creator<CabecalhoMeuPreNatal> {
        /**
         * Reads the six strings in the order writeToParcel wrote them; reordering either side
         * swaps values such as the two phone numbers.
         */
        override fun createFromParcel(parcel: Parcel): CabecalhoMeuPreNatal = CabecalhoMeuPreNatal(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CabecalhoMeuPreNatal?> = arrayOfNulls(size)
    }
}
