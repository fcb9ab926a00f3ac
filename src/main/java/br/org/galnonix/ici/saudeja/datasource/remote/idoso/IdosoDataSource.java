/*
 * Declares three operations on elderly patients, each returning a coroutine Flow: a search keyed
 * by a user object, and a pair that declare a patient bedridden or not bedridden.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.idoso;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoBuscarPacientesIdososVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioIdosoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlinx.coroutines.flow.Flow;

public interface IdosoDataSource {

    Flow<RetornoGenericoBuscarPacientesIdososVo> buscarPacientesIdosos(UsuarioVo usuarioVo);

    Flow<RetornoVo> declararAcamado(UsuarioIdosoVo usuarioIdosoVo);

    Flow<RetornoVo> declararNaoAcamado(UsuarioIdosoVo usuarioIdosoVo);
}
