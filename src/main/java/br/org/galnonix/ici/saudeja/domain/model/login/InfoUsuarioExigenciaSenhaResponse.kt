/*
 * Holds ten nullable text values, from an e-mail to titles, messages, tooltip and CEP texts, and
 * moves them between Android components as a Parcelable. writeToParcel writes the strings in
 * declaration order. The parcel constructor, called through CREATOR, reads them back in that same
 * order, so the two lists must change together.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

data class InfoUsuarioExigenciaSenhaResponse (
    val dsEmail: String?,
    val dsTituloJanela: String?,
    val dsMensagem: String?,
    val dsSenha: String?,
    val dsConfirmarSenha: String?,
    val dsTituloDialogDocumentos: String?,
    val dsMensagemDialogDocumentos: String?,
    val dsInstrucaoFotoDocumento: String?,
    val dsTooltipComprovanteResidencia: String?,
    val dsInformacaoCep: String?
): Parcelable {
    /**
     * Reads strictly by position. A field added, removed or reordered here without the same change
     * in writeToParcel shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        dsEmail = parcel.readString(),
        dsTituloJanela = parcel.readString(),
        dsMensagem = parcel.readString(),
        dsSenha = parcel.readString(),
        dsConfirmarSenha = parcel.readString(),
        dsTituloDialogDocumentos = parcel.readString(),
        dsMensagemDialogDocumentos = parcel.readString(),
        dsInstrucaoFotoDocumento = parcel.readString(),
        dsTooltipComprovanteResidencia = parcel.readString(),
        dsInformacaoCep = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsEmail)
        parcel.writeString(dsTituloJanela)
        parcel.writeString(dsMensagem)
        parcel.writeString(dsSenha)
        parcel.writeString(dsConfirmarSenha)
        parcel.writeString(dsTituloDialogDocumentos)
        parcel.writeString(dsMensagemDialogDocumentos)
        parcel.writeString(dsInstrucaoFotoDocumento)
        parcel.writeString(dsTooltipComprovanteResidencia)
        // A null field passes through writeString and comes back as null from readString, which
        // the nullable types accept.
        parcel.writeString(dsInformacaoCep)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoUsuarioExigenciaSenhaResponse> {
        override fun createFromParcel(parcel: Parcel): InfoUsuarioExigenciaSenhaResponse {
            return InfoUsuarioExigenciaSenhaResponse(parcel)
        }

        override fun newArray(size: Int): Array<InfoUsuarioExigenciaSenhaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
