/*
 * Wraps an untyped source Flow as a Flow of RetornoGenericoListHistoricoDeGestacao by collecting
 * the source through GestacaoMappedCollector, which maps and forwards each item.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListHistoricoDeGestacao
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow customizado que mapeia RetornoGenericoListHistoricoDeGestacaoVo -> RetornoGenericoListHistoricoDeGestacao
 */
class GestacaoMappedFlow(
    private val source: Flow<Any?>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoListHistoricoDeGestacao?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListHistoricoDeGestacao?>) {
        // Errors from the cast, the mapper or the downstream collector propagate out of this call
        // and end the collection.
        source.collect(GestacaoMappedCollector(collector, mapper))
    }
}
