/*
 * Describes how the app should react to a document-validation request: flags that enable buttons,
 * ask for documents or report rejection, plus the titles, messages, button labels, a help URL and
 * a tooltip to show. As a Parcelable, it writes the four nullable Booleans with a presence marker,
 * then the eight strings, and reads them back in that same order. Login embeds it inline through
 * these same methods.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is optional and defaults to null.
 */
data class RespostaRequisicaoDocumentacao(
    val liberarBotaoMaisTarde: Boolean? = null,
    val liberarBotaoFechar: Boolean? = null,
    val requisitarDocumentos: Boolean? = null,
    val documentacaoReprovada: Boolean? = null,
    val dsTituloRequisitarDocumentos: String? = null,
    val dsMensagemRequisitarDocumentos: String? = null,
    val dsTituloReprovacao: String? = null,
    val dsMensagemReprovacao: String? = null,
    val dsBotaoConfirmarValidacao: String? = null,
    val dsBotaoNaoConfirmarValidacao: String? = null,
    val dsUrlSaibaMaisValidacaoAcesso: String? = null,
    val dsTooltipComprovanteResidencia: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The four flags come first, each written as 0 for null or 1 followed by 1/0. The strings
     * follow in declaration order, and createFromParcel must read them in that same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (liberarBotaoMaisTarde == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (liberarBotaoMaisTarde) 1 else 0)
        }
        if (liberarBotaoFechar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (liberarBotaoFechar) 1 else 0)
        }
        if (requisitarDocumentos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requisitarDocumentos) 1 else 0)
        }
        if (documentacaoReprovada == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (documentacaoReprovada) 1 else 0)
        }
        // Strings carry their own null encoding, so no marker precedes them.
        parcel.writeString(dsTituloRequisitarDocumentos)
        parcel.writeString(dsMensagemRequisitarDocumentos)
        parcel.writeString(dsTituloReprovacao)
        parcel.writeString(dsMensagemReprovacao)
        parcel.writeString(dsBotaoConfirmarValidacao)
        parcel.writeString(dsBotaoNaoConfirmarValidacao)
        parcel.writeString(dsUrlSaibaMaisValidacaoAcesso)
        parcel.writeString(dsTooltipComprovanteResidencia)
    }

    companion object CREATOR : Parcelable.Creator<RespostaRequisicaoDocumentacao> {
        /**
         * Reads the four marker-prefixed flags first, then the eight strings, so the sequence
         * lines up with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): RespostaRequisicaoDocumentacao = RespostaRequisicaoDocumentacao(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<RespostaRequisicaoDocumentacao?> = arrayOfNulls(size)
    }
}
