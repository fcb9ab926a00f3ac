/*
 * Converts login data between the network-layer types (the Vo, Request and Response classes) and
 * the domain models, in both directions. Methods that go toward the network take non-null input
 * and copy fields one to one. Most methods that go toward the domain accept a nullable value and
 * return null when given null, so a missing payload stays missing instead of failing. Nested
 * objects are handed to other methods: envelope types map their message through RetornoMapper and
 * their payload through this class's own mappers, and users are handed to UsuarioMapper. The class
 * has no fields, so its methods need no call order and any instance gives the same result.
 */
package br.org.galnonix.ici.saudeja.mapper.login

import br.org.galnonix.ici.saudeja.domain.model.login.InfoUsuarioExigenciaSenhaRequest
import br.org.galnonix.ici.saudeja.domain.model.login.InfoUsuarioExigenciaSenhaResponse
import br.org.galnonix.ici.saudeja.domain.model.login.InformacaoTelaMudancaLogin
import br.org.galnonix.ici.saudeja.domain.model.login.LinkLogin
import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.model.login.LoginComTokenRequest
import br.org.galnonix.ici.saudeja.domain.model.login.LoginComTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest
import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJa
import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJaTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.model.login.RespostaRequisicaoDocumentacao
import br.org.galnonix.ici.saudeja.domain.model.login.RespostaValidacaoTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoInfoUsuarioExigenciaSenha
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLogin
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLoginComTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.model.login.Sair
import br.org.galnonix.ici.saudeja.domain.model.login.UploadDocumentoAprovacaoSenha
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.common.LoginComTokenTerceiroVo
import br.org.galnonix.ici.saudeja.model.common.LoginVo
import br.org.galnonix.ici.saudeja.model.common.RespostaRequiscaoDocumentacaoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.request.InfoUsuarioExigenciaSenhaRequestVo
import br.org.galnonix.ici.saudeja.model.request.LoginComTokenRequestVo
import br.org.galnonix.ici.saudeja.model.request.LoginECidadaoRequest
import br.org.galnonix.ici.saudeja.model.request.LoginSairRequest
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaRequest
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaTokenTerceiroRequestVo
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaVo
import br.org.galnonix.ici.saudeja.model.response.InfoUsuarioExigenciaSenhaResponseVo
import br.org.galnonix.ici.saudeja.model.response.InformacaTelaMudancaLoginResponse
import br.org.galnonix.ici.saudeja.model.response.LinkLoginResponse
import br.org.galnonix.ici.saudeja.model.response.RespostaValidacaoTokenTerceiroVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoLoginComTokenTerceiroVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoLoginVo

/**
 * Holds no state, so a new instance can be created wherever a conversion is needed.
 */
class LoginMapper {
    /**
     * Gives a null result for a null vo, and also when vo.login is null, because
     * mapLoginVoToDomain passes null through. The arguments are positional, so they must keep the
     * order of the LoginComTokenTerceiro constructor parameters. Swapping two of the Boolean-named
     * flags would still compile and would quietly exchange their values.
     */
    fun mapLoginComTokenTerceiroVoToDomain(vo: LoginComTokenTerceiroVo?): LoginComTokenTerceiro? {
        return if (vo != null) {
            LoginComTokenTerceiro(
                vo.validarPergunta,
                vo.loginRealizadoComSucesso,
                vo.usuarioNaoCadastrado,
                vo.dsPergunta,
                mapLoginVoToDomain(vo.login)
            )
        } else null
    }

    /**
     * Copies all eleven fields in the order of the LoginSaudeJaRequest constructor. Because every
     * argument is positional, adding or reordering a field on either side means editing this list
     * to match, or values end up in the wrong slots.
     */
    fun mapLoginSaudeJaToRequest(request: LoginSaudeJa): LoginSaudeJaRequest {
        return LoginSaudeJaRequest(
            request.nrCpf,
            request.nrCartaoSus,
            request.dtNascimento,
            request.dsTokenFireBase,
            request.idSistemaOperacional,
            request.nrVersao,
            request.dsSenha,
            request.dsNrCelular,
            request.dsImei,
            request.dsModeloTelefone,
            request.dsVersaoSo
        )
    }

    /**
     * Reverses mapLoginSaudeJaTokenTerceiroToVo over the same seven fields in the same order. A
     * null vo gives null.
     */
    fun mapLoginSaudeJaTokenTerceiroRequestVoToDomain(vo: LoginSaudeJaTokenTerceiroRequestVo?): LoginSaudeJaTokenTerceiro? {
        return if (vo != null) {
            LoginSaudeJaTokenTerceiro(
                vo.nrVersao,
                vo.idSistemaOperacional,
                vo.novoTokenLogin,
                vo.dsTokenLogin,
                vo.dsResposta,
                vo.dsImei,
                vo.dsTokenFireBase
            )
        } else null
    }

    /**
     * Sends the same seven fields in the order used by
     * mapLoginSaudeJaTokenTerceiroRequestVoToDomain, so a domain object mapped here and back keeps
     * each value in its own field.
     */
    fun mapLoginSaudeJaTokenTerceiroToVo(request: LoginSaudeJaTokenTerceiro): LoginSaudeJaTokenTerceiroRequestVo {
        return LoginSaudeJaTokenTerceiroRequestVo(
            request.nrVersao,
            request.idSistemaOperacional,
            request.novoTokenLogin,
            request.dsTokenLogin,
            request.dsResposta,
            request.dsImei,
            request.dsTokenFireBase,
        )
    }

    /**
     * Uses named arguments, so the order of the listed fields does not matter. The two nested
     * objects are mapped only when present through ?.let. A null usuario or
     * respostaValidacaoDocumento therefore becomes null instead of reaching mappers that take
     * non-null input. The other fields, including listaFuncionalidadeBloqueada, are passed through
     * as they are.
     */
    fun mapLoginVoToDomain(vo: LoginVo?): Login? {
        return if (vo != null) {
            Login(
                dsTermoUsoResponsabilidade = vo.dsTermoUsoResponsabilidade,
                usuario = vo.usuario?.let { mapUsuarioVoToDomain(it)},
                idAcao = vo.idAcao,
                dsLink = vo.dsLink,
                listaFuncionalidadeBloqueada = vo.listaFuncionalidadeBloqueada,
                utilizarSenha = vo.utilizarSenha,
                exibirMeuPreNatal = vo.exibirMeuPreNatal,
                exibirLinkDoctoralia = vo.exibirLinkDoctoralia,
                exibirAtendimentosCoronavirus = vo.exibirAtendimentosCoronavirus,
                exibirMonitoramentoCovid = vo.exibirMonitoramentoCovid,
                exibirComunicadoIsolamentoDomiciliar = vo.exibirComunicadoIsolamentoDomiciliar,
                exibirCardIdoso = vo.exibirCardIdoso,
                resideEmCuritiba = vo.resideEmCuritiba,
                requisitarNovaSenha = vo.requisitarNovaSenha,
                msgRequisitarNovaSenha = vo.msgRequisitarNovaSenha,
                tituloMsgRequisitarNovaSenha = vo.tituloMsgRequisitarNovaSenha,
                respostaValidacaoDocumento = vo.respostaValidacaoDocumento?.let { mapRespostaRequisicaoDocumentacaoVoToDomain(it) },
                dsChaveAcessoWbs = vo.dsChaveAcessoWbs,
                atualizarSexo = vo.atualizarSexo,
                mensagemAtualizarSexo = vo.mensagemAtualizarSexo,
                atualizarEndereco = vo.atualizarEndereco,
                mensagemAtualizarEndereco = vo.mensagemAtualizarEndereco,
                obrigatorioInserirSenha = vo.obrigatorioInserirSenha,
                mensagemObrigatorioInserirSenha = vo.mensagemObrigatorioInserirSenha,
                obrigatorioRacaCor = vo.obrigatorioRacaCor,
                mensagemObrigatorioRacaCor = vo.mensagemObrigatorioRacaCor,
                exibirGlicosimetro = vo.exibirGlicosimetro
            )
        } else null
    }

    /**
     * Takes a non-null vo. Its only caller in this class, mapLoginVoToDomain, guards it with
     * ?.let. The twelve positional fields must follow the RespostaRequisicaoDocumentacao
     * constructor order.
     */
    fun mapRespostaRequisicaoDocumentacaoVoToDomain(vo: RespostaRequiscaoDocumentacaoVo): RespostaRequisicaoDocumentacao {
        return RespostaRequisicaoDocumentacao(
            vo.liberarBotaoMaisTarde,
            vo.liberarBotaoFechar,
            vo.requisitarDocumentos,
            vo.documentacaoReprovada,
            vo.dsTituloRequisitarDocumentos,
            vo.dsMensagemRequisitarDocumentos,
            vo.dsTituloReprovacao,
            vo.dsMensagemReprovacao,
            vo.dsBotaoConfirmarValidacao,
            vo.dsBotaoNaoConfirmarValidacao,
            vo.dsUrlSaibaMaisValidacaoAcesso,
            vo.dsTooltipComprovanteResidencia
        )
    }

    /**
     * Builds the request from the session and device details. For the operating system it sends
     * idSistemaOperacional.description and not the object itself, so the request receives that
     * property's value.
     */
    fun mapLoginRequestToVo(request: LoginRequest): LoginECidadaoRequest {
        return LoginECidadaoRequest(
            request.sessaoCidadao,
            request.idSistemaOperacional.description,
            request.dsTokenFireBase,
            request.nrVersao,
            request.dsImei,
            request.dsModeloTelefone,
            request.dsVersaoSo
        )
    }

    /**
     * Only sessaoCidadao is carried over to the logout request.
     */
    fun mapSairRequestToVo(request: Sair): LoginSairRequest {
        return LoginSairRequest(
            request.sessaoCidadao
        )
    }

    /**
     * Delegates to a fresh UsuarioMapper, so user conversion rules live in that class only.
     */
    fun mapUsuarioToVo(usuario: Usuario): UsuarioVo {
        return UsuarioMapper().mapUsuarioToRequest(usuario)
    }

    /**
     * Takes a non-null vo. mapLoginVoToDomain calls it only when usuario is present.
     */
    fun mapUsuarioVoToDomain(vo: UsuarioVo): Usuario {
        return UsuarioMapper().mapUsuarioVoToDomain(vo)
    }

    /**
     * Inside with(vo), the bare names resolve to vo's properties. The seven values are passed by
     * position, so their order must match the RespostaValidacaoTokenTerceiro constructor. A null
     * vo gives null.
     */
    fun mapRespostaValidacaoTokenTerceiroVoToDomain(vo: RespostaValidacaoTokenTerceiroVo?): RespostaValidacaoTokenTerceiro? {
        return if (vo != null) with(vo) {
            RespostaValidacaoTokenTerceiro(
                dsTokenLogin,
                dsResposta,
                dsNrCelular,
                dsImei,
                dsTokenFireBase,
                idSistemaOperacional,
                nrVersao
            )
        } else null
    }

    /**
     * Mirrors mapRespostaValidacaoTokenTerceiroVoToDomain with the same seven fields in the same
     * order. The two methods must change together to keep round trips intact.
     */
    fun mapRespostaValidacaoTokenTerceiroToVo(request: RespostaValidacaoTokenTerceiro): RespostaValidacaoTokenTerceiroVo {
        return with(request) {
            RespostaValidacaoTokenTerceiroVo(
                dsTokenLogin,
                dsResposta,
                dsNrCelular,
                dsImei,
                dsTokenFireBase,
                idSistemaOperacional,
                nrVersao
            )
        }
    }

    /**
     * Only dsTokenLogin and nrVersao are carried over. Any other data on the request is not sent.
     */
    fun mapLoginComTokenToVo(request: LoginComTokenRequest): LoginComTokenRequestVo {
        return with(request) {
            LoginComTokenRequestVo(
                dsTokenLogin, nrVersao
            )
        }
    }

    /**
     * The envelope is built even when vo.retorno is null; in that case retorno is null and
     * retornoMensagem is still mapped. Only a null vo gives a null result.
     */
    fun mapRetornoGenericoInfoUsuarioExigenciaSenhaResponseVoToDomain(vo: RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo?): RetornoGenericoInfoUsuarioExigenciaSenha? {
        return if (vo != null) {
            RetornoGenericoInfoUsuarioExigenciaSenha(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
                retorno = mapInfoUsuarioExigenciaSenhaResponseVoToDomain(vo.retorno)
            )
        } else null
    }

    /**
     * Copies ten display and form fields by position. A null vo gives null.
     */
    fun mapInfoUsuarioExigenciaSenhaResponseVoToDomain(vo: InfoUsuarioExigenciaSenhaResponseVo?): InfoUsuarioExigenciaSenhaResponse? {
        return if (vo != null){
            InfoUsuarioExigenciaSenhaResponse(
                vo.dsEmail,
                vo.dsTituloJanela,
                vo.dsMensagem,
                vo.dsSenha,
                vo.dsConfirmarSenha,
                vo.dsTituloDialogDocumentos,
                vo.dsMensagemDialogDocumentos,
                vo.dsInstrucaoFotoDocumento,
                vo.dsTooltipComprovanteResidencia,
                vo.dsInformacaoCep
            )
        } else null
    }

    /**
     * Copies the user code and the three document images by position. The two document sides and
     * the proof of residence must stay in the order of the UploadDocumentoAprovacaoSenhaVo
     * constructor.
     */
    fun mapUploadDocumentoAprovacaoSenhaToVo(request: UploadDocumentoAprovacaoSenha): UploadDocumentoAprovacaoSenhaVo {
        return UploadDocumentoAprovacaoSenhaVo(
            request.cdUsuario,
            request.imFrenteDoc,
            request.imVersoDoc,
            request.imComprovanteResidencia
        )
    }

    /**
     * Wraps only cdUsuario in the request Vo.
     */
    fun mapInfoUsuarioExigenciaSenhaRequestTo(request: InfoUsuarioExigenciaSenhaRequest): InfoUsuarioExigenciaSenhaRequestVo{
        return InfoUsuarioExigenciaSenhaRequestVo(request.cdUsuario)
    }

    /**
     * Maps the message through RetornoMapper and the payload through mapLoginVoToDomain. A missing
     * login payload gives a result whose retorno is null, not a null result.
     */
    fun mapRetornoGenericoLoginVoToDomain(vo: RetornoGenericoLoginVo?): RetornoGenericoLogin? {
        return if (vo != null) {
            RetornoGenericoLogin(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
                retorno = mapLoginVoToDomain(vo.retorno)
            )
        } else null
    }

    /**
     * Follows the same envelope pattern as mapRetornoGenericoLoginVoToDomain. The payload goes
     * through mapLoginComTokenTerceiroVoToDomain, which in turn maps the nested login.
     */
    fun mapRetornoGenericoLoginComTokenTerceiroVoToDomain(vo: RetornoGenericoLoginComTokenTerceiroVo?): RetornoGenericoLoginComTokenTerceiro? {
        return if (vo != null) {
            RetornoGenericoLoginComTokenTerceiro(
                retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
                retorno = mapLoginComTokenTerceiroVoToDomain(vo.retorno)
            )
        } else null
    }

    /**
     * Carries over the title and the message. The source property is named dsMesagem, and it fills
     * the second constructor slot.
     */
    fun mapInformacaoTelaMudancaLoginResponseToDomain(response: InformacaTelaMudancaLoginResponse?): InformacaoTelaMudancaLogin? {
        return if (response != null){
            InformacaoTelaMudancaLogin(response.dsTitulo, response.dsMesagem)
        } else null
    }

    /**
     * Copies only the url. A null response gives null.
     */
    fun mapLinkLoginResponseToDomain(response: LinkLoginResponse?): LinkLogin? {
        return if (response != null){
            LinkLogin(url = response.url)
        } else null
    }

}
