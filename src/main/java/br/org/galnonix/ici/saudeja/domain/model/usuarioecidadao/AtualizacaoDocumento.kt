/*
 * Parcels dsTitulo, cnsAtual and cnsNovo as plain strings in constructor order; writeString
 * encodes null itself, so no flags are used.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao

import android.os.Parcel
import android.os.Parcelable

data class AtualizacaoDocumento(
    val dsTitulo: String? = null,
    val cnsAtual: String? = null,
    val cnsNovo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order must match the three reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTitulo)
        parcel.writeString(cnsAtual)
        parcel.writeString(cnsNovo)
    }

    companion object CREATOR : Parcelable.Creator<AtualizacaoDocumento> {
        override fun createFromParcel(parcel: Parcel): AtualizacaoDocumento = AtualizacaoDocumento(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AtualizacaoDocumento?> = arrayOfNulls(size)
    }
}
