/*
 * Turns a flow of user-registration response objects into a flow of domain results. Each time this
 * flow is collected, it collects upstream once and sends every item through
 * SalvarNovoUsuarioMappingCollector.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoRespostaCadastroUsuario
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRespostaCadastroUsuarioVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SalvarNovoUsuarioMappedFlow(
    val upstream: Flow<RetornoGenericoRespostaCadastroUsuarioVo>,
    val mapper: UsuarioMapper
) : Flow<RetornoGenericoRespostaCadastroUsuario?> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoRespostaCadastroUsuario?>) {
        // Nothing runs until collect is called. Exceptions thrown by upstream or by the mapper
        // propagate out of this call to the caller.
        upstream.collect(SalvarNovoUsuarioMappingCollector(collector, mapper))
    }
}
