package br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario;

import br.org.galnonix.ici.saudeja.model.request.BloqueioUsuarioRequest;

import kotlinx.coroutines.flow.Flow;

public interface BloqueioUsuarioDataSource {

    Flow bloquearUsuario(BloqueioUsuarioRequest request);

    Flow bloquearUsuarioMensagem();
}
