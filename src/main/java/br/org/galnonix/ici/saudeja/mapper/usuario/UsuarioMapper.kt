/*
 * Converts user-related data between the data-layer Vo and request classes and the domain model,
 * in both directions. Each RetornoGenerico* wrapper is mapped by sending its retornoMensagem to a
 * new RetornoMapper and its retorno payload to the matching single-object mapper in this class.
 * Domain-to-request methods copy fields by position into Vo constructors, and most Vo-to-domain
 * methods do the reverse. The class holds no state, so its methods can be called in any order and
 * from any caller.
 */
package br.org.galnonix.ici.saudeja.mapper.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.request.UsuarioRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.AnaliseCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.ConfiguracaoAnaliseCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.DuvidasFrequentesCadastro
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.MensagemAjudaNomeSocial
import br.org.galnonix.ici.saudeja.domain.model.usuario.MudarSenha
import br.org.galnonix.ici.saudeja.domain.model.usuario.RespostaCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoConfiguracaoAnaliseCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListDuvidasFrequentesCadastro
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoMensagemAjudaNomeSocial
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoRespostaCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoTopico
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoUsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.usuario.Topico
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.AnaliseCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.ConfiguracaoAnaliseCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.DuvidasFrequentesCadastroVo
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo
import br.org.galnonix.ici.saudeja.model.common.MensagemAjudaNomeSocialVo
import br.org.galnonix.ici.saudeja.model.common.TopicoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioDependenteVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioRequestVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.request.MudarSenhaRequest
import br.org.galnonix.ici.saudeja.model.response.RespostaCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoConfiguracaoAnaliseCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoUsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesCadastroVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListUsuarioDependenteVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMensagemAjudaNomeSocialVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRespostaCadastroUsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoTopicoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoUsuarioDependenteVo

/**
 * With no fields, one instance can be shared freely; the wrapper methods create their own
 * RetornoMapper on each call instead of keeping one.
 */
class UsuarioMapper {

    /**
     * A null response gives null rather than a wrapper with empty parts. Otherwise the message and
     * the configuration payload are each mapped through their own mapper.
     */
    fun mapRetornoGenericoConfiguracaoAnaliseCadastroUsuarioVoToDomain(response: RetornoGenericoConfiguracaoAnaliseCadastroUsuarioVo?):
            RetornoGenericoConfiguracaoAnaliseCadastroUsuario? {
        return if (response == null) null else
            RetornoGenericoConfiguracaoAnaliseCadastroUsuario(
                RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
                , mapConfiguracaoAnaliseCadastroUsuarioVoToDomain(response.retorno)
            )
    }

    /**
     * The arguments are positional and many are text labels, so their order must match the
     * ConfiguracaoAnaliseCadastroUsuario constructor exactly. If two adjacent String parameters
     * were swapped on either side, it would still compile but would show a dialog title where a
     * text belongs.
     */
    fun mapConfiguracaoAnaliseCadastroUsuarioVoToDomain(response: ConfiguracaoAnaliseCadastroUsuarioVo):
            ConfiguracaoAnaliseCadastroUsuario {
        return ConfiguracaoAnaliseCadastroUsuario(
            response.labelTitulo
            , response.labelPrimeiraImagem
            , response.tituloDialogPrimeiraImagem
            , response.textoDialogPrimeiraImagem
            , response.labelSegundaImagem
            , response.tituloDialogSegundaImagem
            , response.textoDialogSegundaImagem
            , response.observacao
            , response.tituloEmail
        )
    }

    /**
     * Builds the outgoing registration-analysis payload, copying 19 fields positionally, including
     * password, password confirmation, push token, documentos and operating system id, unchanged.
     * Any change to the order of AnaliseCadastroUsuarioVo parameters must be mirrored here.
     */
    fun mapAnaliseCadastroToRequest(domain: AnaliseCadastroUsuario): AnaliseCadastroUsuarioVo {
        return AnaliseCadastroUsuarioVo(
            domain.nrCep
            , domain.nrResidencia
            , domain.dtNascimento
            , domain.nrDdd
            , domain.nrTelefone
            , domain.nmUsuario
            , domain.nmUsuarioSocial
            , domain.nmMae
            , domain.nrCpf
            , domain.nrCartaoSus
            , domain.tpSexo
            , domain.imgFotoUsuario
            , domain.dsEmail
            , domain.dsSenha
            , domain.dsConfirmacaoSenha
            , domain.utilizarSenha
            , domain.dsTokenFireBase
            , domain.documentos
            , domain.idSistemaOperacional
        )
    }

    /**
     * Only the abrirCadatroDocumentos flag is carried over, using the name exactly as the Vo
     * spells it.
     */
    fun mapRespostaCadastroUsuarioVoToDomain(response: RespostaCadastroUsuarioVo): RespostaCadastroUsuario {
        return RespostaCadastroUsuario(
            response.abrirCadatroDocumentos
        )
    }

    /**
     * Follows the same wrapper rule: a null response returns null, and otherwise the message is
     * mapped by RetornoMapper and the payload by mapRespostaCadastroUsuarioVoToDomain.
     */
    fun mapRetornoGenericoRespostaCadastroUsuarioVoToDomain(response: RetornoGenericoRespostaCadastroUsuarioVo?): RetornoGenericoRespostaCadastroUsuario? {
        return if (response == null) null else RetornoGenericoRespostaCadastroUsuario(
            RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
            , mapRespostaCadastroUsuarioVoToDomain(response.retorno)
        )
    }

    /**
     * Copies 24 fields positionally into CadastroUsuarioVo. The same Vo is read back by
     * mapCadastroUsuarioVoToDomain, so the two lists must keep the same order for a
     * domain-to-Vo-to-domain round trip to return the same values.
     */
    fun mapCadastroUsuarioToRequest(domain: CadastroUsuario): CadastroUsuarioVo {
        return CadastroUsuarioVo(
            domain.nrCep
            , domain.nrResidencia
            , domain.dtNascimento
            , domain.nrDdd
            , domain.nrTelefone
            , domain.nmUsuario
            , domain.nmUsuarioSocial
            , domain.nmMae
            , domain.nrCpf
            , domain.nrCartaoSus
            , domain.tpSexo
            , domain.dsEndereco
            , domain.imgFotoUsuario
            , domain.nmFantasia
            , domain.dsEnderecoUMS
            , domain.cdContrato
            , domain.nrQuadra
            , domain.nrLongitude
            , domain.nrLatitude
            , domain.dsEmail
            , domain.dsSenha
            , domain.dsConfirmacaoSenha
            , domain.utilizarSenha
            , domain.dsMensagemSenha
        )
    }

    /**
     * The payload goes through the nullable mapCadastroUsuarioVoToDomain. A response with a null
     * retorno therefore still yields a wrapper carrying the message, with a null CadastroUsuario
     * inside.
     */
    fun mapRetornoGenericoCadastroUsuarioVoToDomain(response: RetornoGenericoCadastroUsuarioVo?): RetornoGenericoCadastroUsuario? {
        return if (response == null) null else
            RetornoGenericoCadastroUsuario(
                RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
                , mapCadastroUsuarioVoToDomain(response.retorno)
            )
    }

    /**
     * Returns null for a null Vo; otherwise it reverses mapCadastroUsuarioToRequest field by field
     * in the same 24-argument order.
     */
    fun mapCadastroUsuarioVoToDomain(response: CadastroUsuarioVo?): CadastroUsuario? {
        return if (response == null) null else
            CadastroUsuario(
                response.nrCep
                , response.nrResidencia
                , response.dtNascimento
                , response.nrDdd
                , response.nrTelefone
                , response.nmUsuario
                , response.nmUsuarioSocial
                , response.nmMae
                , response.nrCpf
                , response.nrCartaoSus
                , response.tpSexo
                , response.dsEndereco
                , response.imgFotoUsuario
                , response.nmFantasia
                , response.dsEnderecoUMS
                , response.cdContrato
                , response.nrQuadra
                , response.nrLongitude
                , response.nrLatitude
                , response.dsEmail
                , response.dsSenha
                , response.dsConfirmacaoSenha
                , response.utilizarSenha
                , response.dsMensagemSenha
            )
    }

    /**
     * Copies 40 fields positionally, from the contact and user codes through the eCidadao section
     * text. The list mirrors mapInformacaoUsuarioVoToDomain, and the password triple
     * (dsSenhaAtual, dsSenha, dsConfirmacaoSenha) must stay in this order so the current and new
     * passwords are not swapped.
     */
    fun mapInformacaoUsuarioToRequest(domain: InformacaoUsuario): InformacaoUsuarioVo {
        return InformacaoUsuarioVo(
            domain.cdUsuarioContato
            , domain.cdUsuario
            , domain.nmUsuario
            , domain.nmPerfil
            , domain.nmMae
            , domain.dtNascimento
            , domain.dsEmail
            , domain.nrDdd
            , domain.nrTelefone
            , domain.nrDddCelular
            , domain.nrTelefoneCelular
            , domain.nrDddContato
            , domain.nrTelefoneContato
            , domain.dsEndereco
            , domain.dsSituacao
            , domain.imgFotoUsuario
            , domain.dsIdade
            , domain.nrRg
            , domain.nrCpf
            , domain.nrCartaoSus
            , domain.dsTelefoneContato
            , domain.dsCelular
            , domain.dsTelefone
            , domain.nmFantasia
            , domain.cdContrato
            , domain.dsTelefoneUnidadeExibicao
            , domain.dsTelefoneUnidadeDiscagem
            , domain.dsSenhaAtual
            , domain.dsSenha
            , domain.dsConfirmacaoSenha
            , domain.utilizarSenha
            , domain.exibirMeuPreNatal
            , domain.exibirBotaoMeuPreNatal
            , domain.dsMensagemSenha
            , domain.nmUsuarioSocial
            , domain.exibirCampoSenhaAtual
            , domain.gestanteAcompanhada
            , domain.existeAlteracaoECidadao
            , domain.dsBotaoAtualizarECidadao
            , domain.dsSecaoAtualizarECidadao
        )
    }

    /**
     * A null response returns null. The payload mapper takes a non-null InformacaoUsuarioVo, so a
     * present wrapper always produces a domain InformacaoUsuario.
     */
    fun mapRetornoGenericoInformacaoUsuarioVoToDomain(response: RetornoGenericoInformacaoUsuarioVo?): RetornoGenericoInformacaoUsuario? {
        return if (response == null) null else
            RetornoGenericoInformacaoUsuario(
                RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
                , mapInformacaoUsuarioVoToDomain(response.retorno)
            )
    }

    /**
     * Builds InformacaoUsuario in the reverse direction of mapInformacaoUsuarioToRequest, with the
     * same 40 positional arguments. Adding a field means adding it at the same position in both
     * methods and in both constructors.
     */
    fun mapInformacaoUsuarioVoToDomain(response: InformacaoUsuarioVo): InformacaoUsuario {
        return InformacaoUsuario(
            response.cdUsuarioContato
            , response.cdUsuario
            , response.nmUsuario
            , response.nmPerfil
            , response.nmMae
            , response.dtNascimento
            , response.dsEmail
            , response.nrDdd
            , response.nrTelefone
            , response.nrDddCelular
            , response.nrTelefoneCelular
            , response.nrDddContato
            , response.nrTelefoneContato
            , response.dsEndereco
            , response.dsSituacao
            , response.imgFotoUsuario
            , response.dsIdade
            , response.nrRg
            , response.nrCpf
            , response.nrCartaoSus
            , response.dsTelefoneContato
            , response.dsCelular
            , response.dsTelefone
            , response.nmFantasia
            , response.cdContrato
            , response.dsTelefoneUnidadeExibicao
            , response.dsTelefoneUnidadeDiscagem
            , response.dsSenhaAtual
            , response.dsSenha
            , response.dsConfirmacaoSenha
            , response.utilizarSenha
            , response.exibirMeuPreNatal
            , response.exibirBotaoMeuPreNatal
            , response.dsMensagemSenha
            , response.nmUsuarioSocial
            , response.exibirCampoSenhaAtual
            , response.gestanteAcompanhada
            , response.existeAlteracaoECidadao
            , response.dsBotaoAtualizarECidadao
            , response.dsSecaoAtualizarECidadao
        )
    }

    /**
     * Only cdUsuario is carried into the request Vo; no other UsuarioRequest data is sent.
     */
    fun mapUsuarioRequestToData(response: UsuarioRequest): UsuarioRequestVo {
        return UsuarioRequestVo(
            response.cdUsuario
        )
    }

    /**
     * Copies 16 login and device fields, including tokens, IMEI, phone model and OS version,
     * positionally into UsuarioVo. mapUsuarioVoToDomain uses the identical order, so Usuario to
     * UsuarioVo to Usuario keeps every value.
     */
    fun mapUsuarioToRequest(domain: Usuario): UsuarioVo {
        return UsuarioVo(
            domain.nrCpf
            , domain.nrCartaoSus
            , domain.cdUsuario
            , domain.dtNascimento
            , domain.cdContrato
            , domain.dsTokenLogin
            , domain.termoDeUsoAssinado
            , domain.dsTokenFireBase
            , domain.idSistemaOperacional
            , domain.nrVersao
            , domain.dsSenha
            , domain.dsNrCelular
            , domain.dsImei
            , domain.novoTokenLogin
            , domain.dsModeloTelefone
            , domain.dsVersaoSo
        )
    }

    /**
     * Inverse of mapUsuarioToRequest with the same 16 positional fields. Keep both lists aligned
     * when either class changes.
     */
    fun mapUsuarioVoToDomain(vo: UsuarioVo): Usuario {
        return Usuario(
            vo.nrCpf
            , vo.nrCartaoSus
            , vo.cdUsuario
            , vo.dtNascimento
            , vo.cdContrato
            , vo.dsTokenLogin
            , vo.termoDeUsoAssinado
            , vo.dsTokenFireBase
            , vo.idSistemaOperacional
            , vo.nrVersao
            , vo.dsSenha
            , vo.dsNrCelular
            , vo.dsImei
            , vo.novoTokenLogin
            , vo.dsModeloTelefone
            , vo.dsVersaoSo
        )
    }

    /**
     * A null response gives null; otherwise the topic payload is mapped by mapTopicoVoToDomain,
     * which requires a non-null TopicoVo.
     */
    fun mapRetornoGenericoTopicoVoToDomain(response: RetornoGenericoTopicoVo?): RetornoGenericoTopico? {
        return if (response == null) null else RetornoGenericoTopico(
            RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
            , mapTopicoVoToDomain(response.retorno)
        )
    }

    /**
     * Passes both topic lists, the ones to register and the ones to delete, through as they are,
     * without copying or filtering their elements.
     */
    fun mapTopicoVoToDomain(response: TopicoVo): Topico {
        return Topico(
            response.listaTopicoCadastro
            , response.listaTopicoApagar
        )
    }

    /**
     * The dependents list is mapped element by element with map, so order and size are preserved.
     * An empty retorno gives an empty list, for example three Vo entries give three
     * UsuarioDependente in the same order, and a null response gives null.
     */
    fun mapRetornoGenericoListUsuarioDependenteVoToDomain(response: RetornoGenericoListUsuarioDependenteVo?): RetornoGenericoListUsuarioDependente? {
        return if (response == null) null else RetornoGenericoListUsuarioDependente(
            RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
            , response.retorno.map { mapUsuarioDependenteVoToDomain(it) }
        )
    }

    /**
     * Copies the 11 dependent fields positionally; mapUsuarioDependenteToRequest uses the same
     * order for the opposite direction.
     */
    fun mapUsuarioDependenteVoToDomain(response: UsuarioDependenteVo): UsuarioDependente {
        return UsuarioDependente(
            response.cdUsuario
            , response.cdUsuarioDependente
            , response.nmUsuarioDependente
            , response.nmMaeDependente
            , response.dtNascimentoDependente
            , response.nrCpfDependente
            , response.nrCartaoSusDependente
            , response.imgFotoUsuarioDependente
            , response.nmFantasia
            , response.dsSenha
            , response.utilizarSenha

        )
    }

    /**
     * Unlike the list variant, the single dependent may be absent. A null retorno becomes a null
     * payload inside a non-null wrapper, and only a null response returns null overall.
     */
    fun mapRetornoGenericoUsuarioDependenteVoToDomain(response: RetornoGenericoUsuarioDependenteVo?):
            RetornoGenericoUsuarioDependente? {
        return if (response == null) null else RetornoGenericoUsuarioDependente(
            RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
            , response.retorno?.let { mapUsuarioDependenteVoToDomain(it) }
        )
    }

    /**
     * Mirror of mapUsuarioDependenteVoToDomain with the same 11 fields in the same order, so a
     * dependent sent and read back keeps its values.
     */
    fun mapUsuarioDependenteToRequest(domain: UsuarioDependente): UsuarioDependenteVo {
        return UsuarioDependenteVo(
            domain.cdUsuario
            , domain.cdUsuarioDependente
            , domain.nmUsuarioDependente
            , domain.nmMaeDependente
            , domain.dtNascimentoDependente
            , domain.nrCpfDependente
            , domain.nrCartaoSusDependente
            , domain.imgFotoUsuarioDependente
            , domain.nmFantasia
            , domain.dsSenha
            , domain.utilizarSenha
        )
    }

    /**
     * Maps one FAQ entry as a question and answer pair, in that order.
     */
    fun mapDuvidasFrequentesCadastroVoToDomain(response: DuvidasFrequentesCadastroVo): DuvidasFrequentesCadastro {
        return DuvidasFrequentesCadastro(
            response.dsPergunta
            , response.dsResposta
        )
    }

    /**
     * A null response yields null; otherwise each FAQ Vo is converted in list order, and an empty
     * list stays empty.
     */
    fun mapRetornoGenericoListDuvidasFrequentesCadastroVoToDomain(response: RetornoGenericoListDuvidasFrequentesCadastroVo?):
            RetornoGenericoListDuvidasFrequentesCadastro? {
        return if (response == null) null
        else RetornoGenericoListDuvidasFrequentesCadastro(
            RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
            , response.retorno.map { mapDuvidasFrequentesCadastroVoToDomain(it) }
        )
    }

    /**
     * A missing cdUsuario is sent as 0 instead of failing. For example, MudarSenha(cdUsuario =
     * null, ...) produces a MudarSenhaRequest with cdUsuario 0, while the three password fields
     * are copied unchanged.
     */
    fun mapMudarSenhaToRequest(domain: MudarSenha): MudarSenhaRequest {
        return MudarSenhaRequest(
            domain.cdUsuario ?: 0
            , domain.senhaAtual
            , domain.novaSenha
            , domain.confirmarNovaSenha
        )
    }

    /**
     * Returns null for a null Vo. Otherwise title and message are read into locals and passed
     * title first, which is the order the MudarSenha-free MensagemAjudaNomeSocial constructor
     * expects here; the order in which the locals are read has no effect.
     */
    fun mapMensagemAjudaNomeSocialVoToDomain(response: MensagemAjudaNomeSocialVo?): MensagemAjudaNomeSocial? {
        return if (response == null) null
        else{
            val dsMensagem = response.dsMensagem
            val dsTitulo = response.dsTitulo
            MensagemAjudaNomeSocial(dsTitulo,dsMensagem)
        }
    }

    /**
     * A null response returns null. Because mapMensagemAjudaNomeSocialVoToDomain accepts null, a
     * null retorno yields a wrapper holding only the message.
     */
    fun mapRetornoGenericoMensagemAjudaNomeSocialVoToDomain(response: RetornoGenericoMensagemAjudaNomeSocialVo?):
            RetornoGenericoMensagemAjudaNomeSocial? {
        return if (response == null) null
        else RetornoGenericoMensagemAjudaNomeSocial(
            RetornoMapper().mapRetornoMensagemToDomain(response.retornoMensagem)
            , mapMensagemAjudaNomeSocialVoToDomain(response.retorno)
        )
    }
}
