/*
 * Holds the login response: a terms text, an optional nested Usuario, a list of blocked features,
 * and many optional feature and requirement flags paired with messages, plus a nested
 * RespostaRequisicaoDocumentacao. It travels between Android components as a Parcelable.
 * writeToParcel and createFromParcel walk the fields in one shared order. Nullable Booleans and
 * nested objects are preceded by an int presence marker, while strings and the string list encode
 * null themselves. The nested objects are written inline through their own writeToParcel, so their
 * layout is part of this one.
 */
package br.org.galnonix.ici.saudeja.domain.model.login

import android.os.Parcel
import android.os.Parcelable

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario

/**
 * All properties are nullable with null defaults, so any subset may be missing from the response
 * and after a round trip.
 */
data class Login(
    val dsTermoUsoResponsabilidade: String? = null,
    val usuario: Usuario? = null,
    val idAcao: String? = null,
    val dsLink: String? = null,
    val listaFuncionalidadeBloqueada: List<String>? = null,
    val utilizarSenha: Boolean? = null,
    val exibirMeuPreNatal: Boolean? = null,
    val exibirLinkDoctoralia: Boolean? = null,
    val exibirAtendimentosCoronavirus: Boolean? = null,
    val exibirMonitoramentoCovid: Boolean? = null,
    val exibirComunicadoIsolamentoDomiciliar: Boolean? = null,
    val exibirCardIdoso: Boolean? = null,
    val resideEmCuritiba: Boolean? = null,
    val requisitarNovaSenha: Boolean? = null,
    val msgRequisitarNovaSenha: String? = null,
    val tituloMsgRequisitarNovaSenha: String? = null,
    val respostaValidacaoDocumento: RespostaRequisicaoDocumentacao? = null,
    val dsChaveAcessoWbs: String? = null,
    val atualizarSexo: Boolean? = null,
    val mensagemAtualizarSexo: String? = null,
    val atualizarEndereco: Boolean? = null,
    val mensagemAtualizarEndereco: String? = null,
    val obrigatorioInserirSenha: Boolean? = null,
    val mensagemObrigatorioInserirSenha: String? = null,
    val obrigatorioRacaCor: Boolean? = null,
    val mensagemObrigatorioRacaCor: String? = null,
    val exibirGlicosimetro: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Any change to the order of writes must be mirrored argument by argument in createFromParcel,
     * or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsTermoUsoResponsabilidade)
        // The nested Usuario is written inline, with no class name, behind a 0/1 marker. That is
        // why the reader calls Usuario.CREATOR directly instead of a generic readParcelable.
        if (usuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            usuario.writeToParcel(parcel, flags)
        }
        parcel.writeString(idAcao)
        parcel.writeString(dsLink)
        // writeStringList records the length, or null, itself, so no separate marker is needed;
        // createStringArrayList on the read side reverses it.
        parcel.writeStringList(listaFuncionalidadeBloqueada)
        // This and every later nullable Boolean writes 0 for null, or 1 followed by 1 for true or
        // 0 for false. For example, requisitarNovaSenha = false is written as 1, 0.
        if (utilizarSenha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (utilizarSenha) 1 else 0)
        }
        if (exibirMeuPreNatal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirMeuPreNatal) 1 else 0)
        }
        if (exibirLinkDoctoralia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirLinkDoctoralia) 1 else 0)
        }
        if (exibirAtendimentosCoronavirus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirAtendimentosCoronavirus) 1 else 0)
        }
        if (exibirMonitoramentoCovid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirMonitoramentoCovid) 1 else 0)
        }
        if (exibirComunicadoIsolamentoDomiciliar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirComunicadoIsolamentoDomiciliar) 1 else 0)
        }
        if (exibirCardIdoso == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirCardIdoso) 1 else 0)
        }
        if (resideEmCuritiba == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (resideEmCuritiba) 1 else 0)
        }
        if (requisitarNovaSenha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requisitarNovaSenha) 1 else 0)
        }
        parcel.writeString(msgRequisitarNovaSenha)
        parcel.writeString(tituloMsgRequisitarNovaSenha)
        // Like usuario, this nested object is written inline behind a marker. Its own field order
        // therefore becomes part of this parcel layout.
        if (respostaValidacaoDocumento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            respostaValidacaoDocumento.writeToParcel(parcel, flags)
        }
        parcel.writeString(dsChaveAcessoWbs)
        if (atualizarSexo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (atualizarSexo) 1 else 0)
        }
        parcel.writeString(mensagemAtualizarSexo)
        if (atualizarEndereco == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (atualizarEndereco) 1 else 0)
        }
        parcel.writeString(mensagemAtualizarEndereco)
        if (obrigatorioInserirSenha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (obrigatorioInserirSenha) 1 else 0)
        }
        parcel.writeString(mensagemObrigatorioInserirSenha)
        if (obrigatorioRacaCor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (obrigatorioRacaCor) 1 else 0)
        }
        parcel.writeString(mensagemObrigatorioRacaCor)
        if (exibirGlicosimetro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirGlicosimetro) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Login> {
        /**
         * Arguments are read left to right in the writer's order. Where a marker is 0, the nested
         * CREATOR or the boolean read is skipped and null is used, so the cursor stays aligned
         * with what was written.
         */
        override fun createFromParcel(parcel: Parcel): Login = Login(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Usuario.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else RespostaRequisicaoDocumentacao.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Null-filled typed array used when Android unparcels arrays of Login.
         */
        override fun newArray(size: Int): Array<Login?> = arrayOfNulls(size)
    }
}
