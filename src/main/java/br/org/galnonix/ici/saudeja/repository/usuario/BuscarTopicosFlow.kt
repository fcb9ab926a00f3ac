/*
 * Lazily converts a flow of raw RetornoGenericoTopicoVo into nullable domain results. collect
 * wraps the caller's collector in a BuscarTopicosCollector and subscribes the upstream. No work
 * starts before collection, and each collection repeats the upstream.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoTopico
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoTopicoVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BuscarTopicosFlow (private val upstream: Flow<RetornoGenericoTopicoVo>, private val mapper: UsuarioMapper): Flow<RetornoGenericoTopico?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RetornoGenericoTopico?>) {
        upstream.collect(BuscarTopicosCollector(collector, mapper))
    }
}
