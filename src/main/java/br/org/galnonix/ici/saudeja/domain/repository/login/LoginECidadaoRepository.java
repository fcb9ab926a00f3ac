/*
 * Declares four login steps as kotlinx Flows: fetching a LinkLogin, fetching an
 * InformacaoTelaMudancaLogin, exchanging a LoginRequest for a Login, and sending a Sair that
 * completes with Unit.
 */
package br.org.galnonix.ici.saudeja.domain.repository.login;

import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest;
import br.org.galnonix.ici.saudeja.domain.model.login.Sair;

import br.org.galnonix.ici.saudeja.domain.model.login.InformacaoTelaMudancaLogin;
import br.org.galnonix.ici.saudeja.domain.model.login.LinkLogin;
import br.org.galnonix.ici.saudeja.domain.model.login.Login;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface LoginECidadaoRepository {

    Flow<LinkLogin> getEnderecoLogin();
    Flow<InformacaoTelaMudancaLogin> getInformacaoTelaMudancaLogin();
    Flow<Login> login(LoginRequest loginRequest);
    Flow<Unit> sair(Sair dados);

   }
