/*
 * Declares four operations for a separate login flow, each a coroutine Flow: two argument-free
 * lookups (screen information and a login address), the login itself, which yields a LoginVo, and
 * sign-out.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.loginecidadao;

import br.org.galnonix.ici.saudeja.model.common.LoginVo;
import br.org.galnonix.ici.saudeja.model.response.InformacaTelaMudancaLoginResponse;
import br.org.galnonix.ici.saudeja.model.response.LinkLoginResponse;
import kotlin.Unit;
import br.org.galnonix.ici.saudeja.model.request.LoginECidadaoRequest;
import br.org.galnonix.ici.saudeja.model.request.LoginSairRequest;

import kotlinx.coroutines.flow.Flow;

public interface LoginECidadaoDataSource {

    Flow<InformacaTelaMudancaLoginResponse> getInformacaoTelaMudancaLogin();

    Flow<LinkLoginResponse> getEnderecoLogin();

    Flow<LoginVo> login(LoginECidadaoRequest loginECidadaoRequest);

    /**
     * Flow<Unit> carries no data, so sign-out reports only by completing or throwing.
     */
    Flow<Unit> sair(LoginSairRequest loginSairRequest);
}
