/*
 * Carries dsTitulo and the dsEmail, dsTelefone and dsTelefoneCelular Atual/Novo pairs, all
 * optional strings, parcelled in constructor order without presence flags.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao

import android.os.Parcel
import android.os.Parcelable

data class AtualizacaoContato(
    val dsTitulo: String? = null,
    val dsEmailAtual: String? = null,
    val dsEmailNovo: String? = null,
    val dsTelefoneAtual: String? = null,
    val dsTelefoneNovo: String? = null,
    val dsTelefoneCelularAtual: String? = null,
    val dsTelefoneCelularNovo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each pair is written with Atual first and Novo second, and createFromParcel relies on this
     * order to assign them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTitulo)
        parcel.writeString(dsEmailAtual)
        parcel.writeString(dsEmailNovo)
        parcel.writeString(dsTelefoneAtual)
        parcel.writeString(dsTelefoneNovo)
        parcel.writeString(dsTelefoneCelularAtual)
        parcel.writeString(dsTelefoneCelularNovo)
    }

    companion object CREATOR : Parcelable.Creator<AtualizacaoContato> {
        /**
         * There are seven positional reads; since every field is String?, a swapped order would
         * raise no error at runtime.
         */
        override fun createFromParcel(parcel: Parcel): AtualizacaoContato = AtualizacaoContato(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AtualizacaoContato?> = arrayOfNulls(size)
    }
}
