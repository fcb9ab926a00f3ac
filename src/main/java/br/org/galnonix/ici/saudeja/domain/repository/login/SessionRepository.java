/*
 * Returns the current session's user info, login and session string synchronously. clearSession
 * instead uses the Kotlin suspend calling convention and takes a Continuation.
 */
package br.org.galnonix.ici.saudeja.domain.repository.login;

import br.org.galnonix.ici.saudeja.domain.model.login.Login;
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SessionRepository {

    InformacaoUsuario getUserInfo();
    Login getUserLogin();
    String getSessaoEcidadao();
    Object clearSession(Continuation<? super Unit> continuation);


}
