/*
 * Exposes an upstream flow of RetornoGenericoListItemAgendaVo as a flow of nullable domain items;
 * the mapping happens lazily, item by item, inside collect.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaCoronavirusFechadosMapFlow(
    private val upstream: Flow<RetornoGenericoListItemAgendaVo>,
    private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoListItemAgenda?> {
    /**
     * Each call collects upstream once, wrapping the caller's collector in a new
     * ConsultaCoronavirusFechadosMapCollector that uses this same mapper.
     */
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListItemAgenda?>) =
        upstream.collect(ConsultaCoronavirusFechadosMapCollector(collector, mapper))
}
