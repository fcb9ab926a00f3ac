/*
 * Holds a user profile of 41 optional fields: ids, names, dates, three phone numbers each with a
 * separate Int DDD, documents, unit data, password strings and two groups of Boolean switches. It
 * is made Parcelable by hand. writeToParcel emits the fields in constructor order and
 * CREATOR.createFromParcel reads them back in the same order. Strings carry their own null marker,
 * while each Long, Int and Boolean is preceded by a 0/1 presence flag. A single mismatch between
 * the two sequences shifts every later field, so any edit must be mirrored on both sides.
 */
package br.org.galnonix.ici.saudeja.domain.model.usuario

import android.os.Parcel
import android.os.Parcelable

data class InformacaoUsuario(
    val cdUsuarioContato: Long? = null,
    val cdUsuario: Int? = null,
    val nmUsuario: String? = null,
    val nmPerfil: String? = null,
    val nmMae: String? = null,
    val dtNascimento: String? = null,
    val dsEmail: String? = null,
    val nrDdd: Int? = null,
    val nrTelefone: String? = null,
    val nrDddCelular: Int? = null,
    val nrTelefoneCelular: String? = null,
    val nrDddContato: Int? = null,
    val nrTelefoneContato: String? = null,
    val dsEndereco: String? = null,
    val dsSituacao: String? = null,
    val imgFotoUsuario: String? = null,
    val dsIdade: String? = null,
    val nrRg: String? = null,
    val nrCpf: String? = null,
    val nrCartaoSus: String? = null,
    val dsTelefoneContato: String? = null,
    val dsCelular: String? = null,
    val dsTelefone: String? = null,
    val nmFantasia: String? = null,
    val cdContrato: Int? = null,
    val dsTelefoneUnidadeExibicao: String? = null,
    val dsTelefoneUnidadeDiscagem: String? = null,
    val dsSenhaAtual: String? = null,
    val dsSenha: String? = null,
    val dsConfirmacaoSenha: String? = null,
    val utilizarSenha: Boolean? = null,
    val exibirMeuPreNatal: Boolean? = null,
    val exibirBotaoMeuPreNatal: Boolean? = null,
    val dsMensagemSenha: String? = null,
    val nmUsuarioSocial: String? = null,
    val exibirCampoSenhaAtual: Boolean? = null,
    val gestanteAcompanhada: Boolean? = null,
    val existeAlteracaoECidadao: Boolean? = null,
    val dsBotaoAtualizarECidadao: String? = null,
    val dsSecaoAtualizarECidadao: String? = null,
    val agendamentoAberto: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cdUsuarioContato is a Long and cdUsuario is an Int, so they use writeLong and writeInt
        // after their flags; cdUsuarioContato = 7 with cdUsuario = null gives [1, 7L, 0].
        if (cdUsuarioContato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cdUsuarioContato)
        }
        if (cdUsuario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdUsuario)
        }
        parcel.writeString(nmUsuario)
        parcel.writeString(nmPerfil)
        parcel.writeString(nmMae)
        parcel.writeString(dtNascimento)
        parcel.writeString(dsEmail)
        // Each phone is a flagged Int DDD followed by its number string: nrDdd/nrTelefone here,
        // then the cellular and contact pairs in the same pattern.
        if (nrDdd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nrDdd)
        }
        parcel.writeString(nrTelefone)
        if (nrDddCelular == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nrDddCelular)
        }
        parcel.writeString(nrTelefoneCelular)
        if (nrDddContato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nrDddContato)
        }
        parcel.writeString(nrTelefoneContato)
        // Eleven strings follow without flags, from dsEndereco to nmFantasia, which is why the
        // reader has twelve consecutive readString calls here counting nrTelefoneContato.
        parcel.writeString(dsEndereco)
        parcel.writeString(dsSituacao)
        // imgFotoUsuario is a single String in this class, not a list as in CadastroUsuario, so it
        // uses writeString.
        parcel.writeString(imgFotoUsuario)
        parcel.writeString(dsIdade)
        parcel.writeString(nrRg)
        parcel.writeString(nrCpf)
        parcel.writeString(nrCartaoSus)
        parcel.writeString(dsTelefoneContato)
        parcel.writeString(dsCelular)
        parcel.writeString(dsTelefone)
        parcel.writeString(nmFantasia)
        // cdContrato is an Int in this class and goes through writeInt after its flag.
        if (cdContrato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cdContrato)
        }
        parcel.writeString(dsTelefoneUnidadeExibicao)
        parcel.writeString(dsTelefoneUnidadeDiscagem)
        // dsSenhaAtual, dsSenha and dsConfirmacaoSenha are written back to back in this order, and
        // the reader assigns them by position.
        parcel.writeString(dsSenhaAtual)
        parcel.writeString(dsSenha)
        parcel.writeString(dsConfirmacaoSenha)
        // This is the first run of three Booleans: utilizarSenha, exibirMeuPreNatal and
        // exibirBotaoMeuPreNatal. Each takes one int when null and two otherwise, so the group
        // spans three to six ints.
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
        if (exibirBotaoMeuPreNatal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirBotaoMeuPreNatal) 1 else 0)
        }
        // These two strings sit between the Boolean groups, and they must keep this position on
        // both the write side and the read side.
        parcel.writeString(dsMensagemSenha)
        parcel.writeString(nmUsuarioSocial)
        // This is the second run of three Booleans: exibirCampoSenhaAtual, gestanteAcompanhada and
        // existeAlteracaoECidadao, followed by two strings.
        if (exibirCampoSenhaAtual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exibirCampoSenhaAtual) 1 else 0)
        }
        if (gestanteAcompanhada == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (gestanteAcompanhada) 1 else 0)
        }
        if (existeAlteracaoECidadao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existeAlteracaoECidadao) 1 else 0)
        }
        parcel.writeString(dsBotaoAtualizarECidadao)
        parcel.writeString(dsSecaoAtualizarECidadao)
        // agendamentoAberto is the last value in the parcel, and the final read in
        // createFromParcel consumes it.
        if (agendamentoAberto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (agendamentoAberto) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<InformacaoUsuario> {
        /**
         * The reads mirror the writes. Each conditional read consumes the presence flag first and
         * only then the value, and readLong is used only for cdUsuarioContato. Any nonzero stored
         * Boolean int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): InformacaoUsuario = InformacaoUsuario(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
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
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Entries of the returned array start as null until the framework fills them from the
         * parcel.
         */
        override fun newArray(size: Int): Array<InformacaoUsuario?> = arrayOfNulls(size)
    }
}
