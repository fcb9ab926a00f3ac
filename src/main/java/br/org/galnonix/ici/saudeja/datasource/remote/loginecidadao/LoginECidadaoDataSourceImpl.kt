/*
 * Exposes the login endpoints of LoginECidadaoService as Flows: each method wraps the matching
 * service call, with its argument passed unchanged, in a block handed to executeApiCall, inherited
 * from BaseDataSource, which decides how the call runs and what the returned Flow emits. The class
 * keeps no state besides the injected service.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.loginecidadao

import kotlin.Unit
import br.org.galnonix.ici.saudeja.api.LoginECidadaoService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.LoginVo
import br.org.galnonix.ici.saudeja.model.request.LoginECidadaoRequest
import br.org.galnonix.ici.saudeja.model.request.LoginSairRequest
import br.org.galnonix.ici.saudeja.model.response.InformacaTelaMudancaLoginResponse
import br.org.galnonix.ici.saudeja.model.response.LinkLoginResponse
import kotlinx.coroutines.flow.Flow

class LoginECidadaoDataSourceImpl(
    private val service: LoginECidadaoService) : BaseDataSource(), LoginECidadaoDataSource {

    override fun getEnderecoLogin(): Flow<LinkLoginResponse> = executeApiCall {
        service.getEnderecoLogin()
    }

    override fun getInformacaoTelaMudancaLogin(): Flow<InformacaTelaMudancaLoginResponse> = executeApiCall {
        service.getInformacaoTelaMudancaLogin()
    }

    override fun login(request: LoginECidadaoRequest): Flow<LoginVo> = executeApiCall {
        service.login(request)
    }

    /**
     * sair yields Flow<Unit>, so a collector gets no response data back, only whatever
     * executeApiCall emits once the call finishes.
     */
    override fun sair(request: LoginSairRequest): Flow<Unit> = executeApiCall {
        service.sair(request)
    }

}
