/*
 * Converts each registration response item to its domain form with UsuarioMapper and forwards it
 * downstream. There is one emit per upstream item, in the same order.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoRespostaCadastroUsuario
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRespostaCadastroUsuarioVo
import kotlinx.coroutines.flow.FlowCollector

class SalvarNovoUsuarioMappingCollector(
    private val downstream: FlowCollector<RetornoGenericoRespostaCadastroUsuario?>,
    private val mapper: UsuarioMapper
) : FlowCollector<RetornoGenericoRespostaCadastroUsuarioVo> {

    override suspend fun emit(value: RetornoGenericoRespostaCadastroUsuarioVo) {
        // The downstream type is nullable, so a null result from the mapper is forwarded rather
        // than filtered. Emit suspends until downstream has handled the item.
        downstream.emit(mapper.mapRetornoGenericoRespostaCadastroUsuarioVoToDomain(value))
    }
}
