/*
 * Adapts the login remote data source to the domain repository contract. Each method converts the
 * domain request with one of three mappers, gets a Flow of transport responses from the data
 * source, and maps each emitted response back into a domain result. Request mapping runs as soon
 * as a method is called, while the remote work and response mapping wait until the returned Flow
 * is collected. The only shared state is the injected session manager, which is written only when
 * third-party token answers are validated.
 */
package br.org.galnonix.ici.saudeja.repository.login

import br.org.galnonix.ici.saudeja.datasource.remote.login.LoginDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.login.InfoUsuarioExigenciaSenhaRequest
import br.org.galnonix.ici.saudeja.domain.model.login.LoginComTokenRequest
import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJa
import br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJaTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoInfoUsuarioExigenciaSenha
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLogin
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLoginComTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.model.login.RespostaValidacaoTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.model.login.UploadDocumentoAprovacaoSenha
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.login.LoginMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor-supplied mappers split the work: LoginMapper handles login payloads,
 * UsuarioMapper turns a Usuario into a request, and RetornoMapper converts plain and string
 * results.
 */
class LoginRepositoryImpl(
    private val dataSource: LoginDataSource,
    private val mapper: LoginMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : LoginRepository, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the container must hold a
     * SessionManagerRepositoryImpl binding by the time a validation response is emitted. No lookup
     * happens before then.
     */
    private val sessionManager: SessionManagerRepositoryImpl by inject()

    /**
     * Accepting the terms and updating the Firebase token both send the whole Usuario through the
     * same request mapping and return only a generic Retorno.
     */
    override fun aceitarTermoUso(request: Usuario): Flow<Retorno> {
        val parameter = usuarioMapper.mapUsuarioToRequest(request)
        return dataSource.aceitarTermoUso(parameter).map { response ->
            retornoMapper.mapRetornoToDomain(response)
        }
    }

    override fun atualizarTokenFireBase(request: Usuario): Flow<Retorno> {
        val parameter = usuarioMapper.mapUsuarioToRequest(request)
        return dataSource.atualizarTokenFireBase(parameter).map { response ->
            retornoMapper.mapRetornoToDomain(response)
        }
    }

    /**
     * The two privacy-policy lookups take no input and share the string result mapping; they
     * differ only in which data source call supplies the value.
     */
    override fun buscarUrlPaginaPoliticaDePrivacidade(): Flow<RetornoGenericoString> {
        return dataSource.buscarUrlPaginaPoliticaDePrivacidade().map { response ->
            retornoMapper.mapRetornoGenericoStringVoToDomain(response)
        }
    }

    override fun buscarUrlPoliticaDePrivacidade(): Flow<RetornoGenericoString> {
        return dataSource.buscarUrlPoliticaDePrivacidade().map { response ->
            retornoMapper.mapRetornoGenericoStringVoToDomain(response)
        }
    }

    /**
     * Emissions are nullable to match the login mapper's result type, so callers must handle a
     * null value; unlike the token-validation path, nothing is stored in the session here.
     */
    override fun efetuarCidadaoLoginVo(request: LoginSaudeJa): Flow<RetornoGenericoLogin?> {
        val parameter = mapper.mapLoginSaudeJaToRequest(request)
        return dataSource.efetuarCidadaoLoginVo(parameter).map { response ->
            mapper.mapRetornoGenericoLoginVoToDomain(response)
        }
    }

    /**
     * Uses the same response mapping as the password login, but the request goes through the
     * token-specific conversion.
     */
    override fun efetuarCidadaoLoginVoComToken(request: br.org.galnonix.ici.saudeja.domain.model.login.LoginComTokenRequest): Flow<RetornoGenericoLogin?> {
        val parameter = mapper.mapLoginComTokenToVo(request)
        return dataSource.efetuarCidadaoLoginVoComToken(parameter).map { response ->
            mapper.mapRetornoGenericoLoginVoToDomain(response)
        }
    }

    override fun getInformacaoUsuarioExigenciaSenha(request: br.org.galnonix.ici.saudeja.domain.model.login.InfoUsuarioExigenciaSenhaRequest): Flow<br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoInfoUsuarioExigenciaSenha?> {
        val parameter = mapper.mapInfoUsuarioExigenciaSenhaRequestTo(request)
        return dataSource.getInformacaoUsuarioExigenciaSenha(parameter).map { response ->
            mapper.mapRetornoGenericoInfoUsuarioExigenciaSenhaResponseVoToDomain(response)
        }
    }

    override fun realizarConsistenciaRespostasComTokenTerceiro(request: br.org.galnonix.ici.saudeja.domain.model.login.RespostaValidacaoTokenTerceiro): Flow<RetornoGenericoLogin?> {
        val parameter = mapper.mapRespostaValidacaoTokenTerceiroToVo(request)
        // Saving happens inside map, so it runs once per emitted response and only when both the
        // mapped result and its retorno are non-null. A null result passes through without
        // touching the session, and nothing is saved if the Flow is never collected.
        return dataSource.realizarConsistenciaRespostasComTokenTerceiro(parameter).map { response ->
            // The login's access key is kept in the session, where the requests that follow read it.
            mapper.mapRetornoGenericoLoginVoToDomain(response)
                .also { it?.retorno?.let { login -> sessionManager.saveSession(login) } }
        }
    }

    /**
     * Its result uses a separate token-login type and, unlike the validation step, is not saved to
     * the session.
     */
    override fun realizarLoginComTokenTerceiro(request: br.org.galnonix.ici.saudeja.domain.model.login.LoginSaudeJaTokenTerceiro): Flow<br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLoginComTokenTerceiro?> {
        val parameter = mapper.mapLoginSaudeJaTokenTerceiroToVo(request)
        return dataSource.realizarLoginComTokenTerceiro(parameter).map { response ->
            mapper.mapRetornoGenericoLoginComTokenTerceiroVoToDomain(response)
        }
    }

    /**
     * Password-approval documents go through the login mapper, yet the reply is reduced to the
     * same generic Retorno used by the user-update calls.
     */
    override fun uploadDocumentosAprovacaoSenha(request: br.org.galnonix.ici.saudeja.domain.model.login.UploadDocumentoAprovacaoSenha): Flow<Retorno> {
        val parameter = mapper.mapUploadDocumentoAprovacaoSenhaToVo(request)
        return dataSource.uploadDocumentosAprovacaoSenha(parameter).map { response ->
            retornoMapper.mapRetornoToDomain(response)
        }
    }
}
