/*
 * Parcels dsTitulo, dsEnderecoAtual and dsEnderecoNovo as plain strings in constructor order; null
 * values are encoded by writeString itself.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao

import android.os.Parcel
import android.os.Parcelable

data class AtualizacaoEndereco(
    val dsTitulo: String? = null,
    val dsEnderecoAtual: String? = null,
    val dsEnderecoNovo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order must match the three reads below, which assign the values by position only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTitulo)
        parcel.writeString(dsEnderecoAtual)
        parcel.writeString(dsEnderecoNovo)
    }

    companion object CREATOR : Parcelable.Creator<AtualizacaoEndereco> {
        override fun createFromParcel(parcel: Parcel): AtualizacaoEndereco = AtualizacaoEndereco(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AtualizacaoEndereco?> = arrayOfNulls(size)
    }
}
