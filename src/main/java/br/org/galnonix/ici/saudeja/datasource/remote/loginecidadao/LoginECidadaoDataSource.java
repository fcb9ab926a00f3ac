package br.org.galnonix.ici.saudeja.datasource.remote.loginecidadao;

import br.org.galnonix.ici.saudeja.model.request.LoginECidadaoRequest;
import br.org.galnonix.ici.saudeja.model.request.LoginSairRequest;

import kotlinx.coroutines.flow.Flow;

public interface LoginECidadaoDataSource {

    /**
     * Only login and sair take a request object; the other two calls here take no argument.
     */
    Flow getInformacaoTelaMudancaLogin();

    Flow getEnderecoLogin();

    Flow login(LoginECidadaoRequest loginECidadaoRequest);

    Flow sair(LoginSairRequest loginSairRequest);
}
