/*
 * Carries sixteen nullable strings in Atual/Novo pairs, plus dsTitulo, and makes them Parcelable
 * so an instance can cross Android component boundaries. writeToParcel writes every field in
 * declaration order, and Creator.createFromParcel reads the same number of strings back in that
 * order, passing them positionally to the constructor. Nothing records field names, so both sides
 * must stay in the same order.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao

import android.os.Parcel
import android.os.Parcelable

data class AtualizacaoInformacaoPessoal (
    val dsTitulo: String?,
    val dsNomeAtual: String?,
    val dsNomeNovo: String?,
    val dsNomeMaeAtual: String?,
    val dsNomeMaeNovo: String?,
    val dsNomePaiAtual: String?,
    val dsNomePaiNovo: String?,
    val dtNascimentoAtual: String?,
    val dtNascimentoNovo: String?,
    val dsSexoAtual: String?,
    val dsSexoNovo: String?,
    val dsGeneroAtual: String?,
    val dsGeneroNovo: String?,
    val dsNomeSocialAtual: String?,
    val dsNomeSocialNovo: String?,
    val dsDeficienciaAtual: String?,
    val dsDeficienciaNovo: String?
) : Parcelable {

    /**
     * Zero because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Adding a field means adding a write here and a read in createFromParcel at the same
     * position, or every later value shifts by one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        // writeString accepts null, so a null field comes back as null from readString.
        out.writeString(this.dsTitulo)
        out.writeString(this.dsNomeAtual)
        out.writeString(this.dsNomeNovo)
        out.writeString(this.dsNomeMaeAtual)
        out.writeString(this.dsNomeMaeNovo)
        out.writeString(this.dsNomePaiAtual)
        out.writeString(this.dsNomePaiNovo)
        out.writeString(this.dtNascimentoAtual)
        out.writeString(this.dtNascimentoNovo)
        out.writeString(this.dsSexoAtual)
        out.writeString(this.dsSexoNovo)
        out.writeString(this.dsGeneroAtual)
        out.writeString(this.dsGeneroNovo)
        out.writeString(this.dsNomeSocialAtual)
        out.writeString(this.dsNomeSocialNovo)
        out.writeString(this.dsDeficienciaAtual)
        out.writeString(this.dsDeficienciaNovo)
    }

    class Creator : Parcelable.Creator<AtualizacaoInformacaoPessoal> {
        /**
         * Each readString fills the next constructor parameter, so the seventeenth read becomes
         * dsDeficienciaNovo.
         */
        override fun createFromParcel(parcel: Parcel): AtualizacaoInformacaoPessoal =
            AtualizacaoInformacaoPessoal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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

        /**
         * Slots start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<AtualizacaoInformacaoPessoal?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AtualizacaoInformacaoPessoal> = Creator()
    }
}
