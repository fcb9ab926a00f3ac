package br.org.galnonix.ici.saudeja.domain.repository.bloqueiousuario;

import br.org.galnonix.ici.saudeja.domain.model.bloqueiousuario.BloqueioUsuario;

import kotlinx.coroutines.flow.c_2;

public interface BloqueioUsuarioRepository {

    c_2 bloquearUsuarioMensagem();

    c_2 bloquearUsuario(BloqueioUsuario bloqueioUsuario);
}
