/*
 * Declares two operations that each emit a RetornoVo through a kotlinx Flow; only bloquearUsuario
 * takes a request body.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario;

import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.request.BloqueioUsuarioRequest;

import kotlinx.coroutines.flow.Flow;

public interface BloqueioUsuarioDataSource {

    Flow<RetornoVo> bloquearUsuario(BloqueioUsuarioRequest request);

    Flow<RetornoVo> bloquearUsuarioMensagem();
}
