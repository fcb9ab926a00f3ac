package br.org.galnonix.ici.saudeja.domain.repository.bloqueiousuario;

import br.org.galnonix.ici.saudeja.domain.model.bloqueiousuario.BloqueioUsuario;

import kotlinx.coroutines.flow.Flow;

public interface BloqueioUsuarioRepository {

    Flow bloquearUsuarioMensagem();

    Flow bloquearUsuario(BloqueioUsuario bloqueioUsuario);
}
