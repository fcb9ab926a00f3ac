package br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario;

import br.org.galnonix.ici.saudeja.model.request.BloqueioUsuarioRequest;

import kotlinx.coroutines.flow.c_2;

public interface BloqueioUsuarioDataSource {

    c_2 bloquearUsuario(BloqueioUsuarioRequest request);

    c_2 bloquearUsuarioMensagem();
}
