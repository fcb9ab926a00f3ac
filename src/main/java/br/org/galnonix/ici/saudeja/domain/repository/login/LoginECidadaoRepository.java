package br.org.galnonix.ici.saudeja.domain.repository.login;

import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest;
import br.org.galnonix.ici.saudeja.domain.model.login.Sair;

import kotlinx.coroutines.flow.Flow;

/**
 * Logout also returns a Flow, so its result arrives only through collection.
 */
public interface LoginECidadaoRepository {

    Flow getEnderecoLogin();
    Flow getInformacaoTelaMudancaLogin();
    Flow login(LoginRequest loginRequest);
    Flow sair(Sair dados);

   }
