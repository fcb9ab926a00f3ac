/*
 * Exposes login, terms-of-use, privacy-policy, password-requirement and document-upload operations
 * by forwarding each request to LoginService inside executeApiCall, inherited from BaseDataSource.
 * Every method passes its argument to the matching service method unchanged, and the wrapper's
 * result is what callers receive. The class holds no state beyond the injected service, and none
 * of these calls depends on another being made first.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.login

import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoLoginComTokenTerceiroVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoLoginVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import br.org.galnonix.ici.saudeja.api.LoginService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.request.InfoUsuarioExigenciaSenhaRequestVo
import br.org.galnonix.ici.saudeja.model.request.LoginComTokenRequestVo
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaRequest
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaTokenTerceiroRequestVo
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaVo
import br.org.galnonix.ici.saudeja.model.response.RespostaValidacaoTokenTerceiroVo

/**
 * The service is the only dependency and is supplied at construction, so tests can pass a
 * substitute LoginService.
 */
class LoginDataSourceImpl(private val service: LoginService) : BaseDataSource(), LoginDataSource {

    /**
     * No return type is written, so it is inferred from executeApiCall; any change to that
     * helper's signature must still match what LoginDataSource declares.
     */
    override fun aceitarTermoUso(request: UsuarioVo) = executeApiCall {
        service.aceitarTermoUso(request)
    }

    override fun atualizarTokenFireBase(request: UsuarioVo) = executeApiCall {
        service.atualizarTokenFireBase(request)
    }

    /**
     * The two privacy-policy methods take no arguments and call different service endpoints, so
     * keep them paired correctly when editing.
     */
    override fun buscarUrlPaginaPoliticaDePrivacidade() = executeApiCall {
        service.buscarUrlPaginaPoliticaDePrivacidade()
    }

    override fun buscarUrlPoliticaDePrivacidade() = executeApiCall {
        service.buscarUrlPoliticaDePrivacidade()
    }

    override fun efetuarCidadaoLoginVo(request: LoginSaudeJaRequest) = executeApiCall {
        service.efetuarCidadaoLoginVo(request)
    }

    override fun efetuarCidadaoLoginVoComToken(request: LoginComTokenRequestVo) = executeApiCall {
        service.efetuarCidadaoLoginVoComToken(request)
    }

    override fun getInformacaoUsuarioExigenciaSenha(request: InfoUsuarioExigenciaSenhaRequestVo) =
        executeApiCall {
            service.getInformacaoUsuarioExigenciaSenha(request)
        }

    override fun realizarConsistenciaRespostasComTokenTerceiro(request: RespostaValidacaoTokenTerceiroVo) =
        executeApiCall {
            service.realizarConsistenciaRespostasComTokenTerceiro(request)
        }

    override fun realizarLoginComTokenTerceiro(request: LoginSaudeJaTokenTerceiroRequestVo) =
        executeApiCall {
            service.realizarLoginComTokenTerceiro(request)
        }

    /**
     * The upload payload is forwarded as-is, with no checks or transformation done here.
     */
    override fun uploadDocumentosAprovacaoSenha(request: UploadDocumentoAprovacaoSenhaVo) =
        executeApiCall {
            service.uploadDocumentosAprovacaoSenha(request)
        }
}
