package br.org.galnonix.ici.saudeja.repository.login

import br.org.galnonix.ici.saudeja.model.base.SalvarEdicaoResult
import br.org.galnonix.ici.saudeja.datasource.remote.loginecidadao.LoginECidadaoDataSource
import br.org.galnonix.ici.saudeja.domain.model.login.InformacaoTelaMudancaLogin
import br.org.galnonix.ici.saudeja.domain.model.login.LinkLogin
import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest
import br.org.galnonix.ici.saudeja.domain.model.login.Sair
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.mapper.login.LoginMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Implementação do repositório de Login e-Cidadão.
 *
 * Ponte entre a camada de dados remota e o domínio da aplicação.
 */
class LoginECidadaoRepositoryImpl(
    private val dataSource: LoginECidadaoDataSource,
    private val mapper: LoginMapper,
    private val sessionManager: SessionManagerRepositoryImpl
) : LoginECidadaoRepository {

    override fun getEnderecoLogin(): Flow<LinkLogin?> {
        return dataSource.getEnderecoLogin()
            .map { mapper.mapLinkLoginResponseToDomain(it) }
    }

    override fun getInformacaoTelaMudancaLogin(): Flow<InformacaoTelaMudancaLogin?> {
        return dataSource.getInformacaoTelaMudancaLogin()
            .map { mapper.mapInformacaoTelaMudancaLoginResponseToDomain(it) }
    }

    /**
     * Realiza o login e automaticamente salva a sessão se for bem-sucedido.
     */
    override fun login(request: LoginRequest): Flow<Login?> {
        // Nothing runs until the flow is collected. Each emitted response is mapped and, when it
        // maps to a login, saved again.
        return dataSource.login(mapper.mapLoginRequestToVo(request))
            .map { loginVo ->
                val loginDomain = mapper.mapLoginVoToDomain(loginVo)
                // A null mapping passes through to the caller and leaves any stored session
                // untouched.
                if (loginDomain != null) {
                    sessionManager.saveSession(loginDomain)
                    // Persiste também a sessão do e-Cidadão no manager
                    sessionManager.saveSessaoEcidadao(request.sessaoCidadao)
                }
                loginDomain
            }
    }

    /**
     * Encerra a sessão remota e limpa os dados locais.
     */
    override fun sair(request: Sair): Flow<SalvarEdicaoResult> {
        // Local session is cleared on every emission, whatever the result says, but only once the
        // flow is collected. If the remote call fails before emitting, or emits nothing, local
        // data stays in place.
        return dataSource.sair(mapper.mapSairRequestToVo(request))
            .onEach {
                // Limpa a sessão local a cada resposta da saída remota
                sessionManager.clearSession()
            }
    }
}
