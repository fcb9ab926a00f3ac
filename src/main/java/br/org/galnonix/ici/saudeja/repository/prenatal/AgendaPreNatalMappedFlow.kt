/*
 * Turns an untyped source Flow into a typed agenda Flow by routing the source through
 * AgendaPreNatalMappedCollector, item by item in source order.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListAgendaPreNatal
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow customizado que mapeia RetornoGenericoListAgendaPreNatalVo -> RetornoGenericoListAgendaPreNatal
 */
class AgendaPreNatalMappedFlow(
    private val source: Flow<Any?>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoListAgendaPreNatal?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListAgendaPreNatal?>) {
        // Returns once the source completes, and rethrows any error from the source, the mapper or
        // the downstream collector.
        source.collect(AgendaPreNatalMappedCollector(collector, mapper))
    }
}
