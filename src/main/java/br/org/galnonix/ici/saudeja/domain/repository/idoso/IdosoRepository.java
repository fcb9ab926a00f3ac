/*
 * Declares three operations over kotlinx Flows. Two take a UsuarioIdoso and emit a Retorno, so
 * only the method chosen separates them. The third takes a Usuario and emits a
 * RetornoGenericoBuscarPacientesIdosos.
 */
package br.org.galnonix.ici.saudeja.domain.repository.idoso;

import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.RetornoGenericoBuscarPacientesIdosos;

import kotlinx.coroutines.flow.Flow;

public interface IdosoRepository {

    Flow<Retorno> declararAcamado(UsuarioIdoso usuarioIdoso);

    Flow<Retorno> declararNaoAcamado(UsuarioIdoso usuarioIdoso);

    Flow<RetornoGenericoBuscarPacientesIdosos> buscarPacientesIdosos(Usuario usuario);

}
