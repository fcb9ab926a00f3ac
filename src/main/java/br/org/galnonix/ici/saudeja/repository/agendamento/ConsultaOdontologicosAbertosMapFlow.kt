/*
 * Exposes an upstream RetornoGenericoListItemAgendaVo flow as nullable domain items, applying the
 * mapping lazily as each item arrives during collect.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaOdontologicosAbertosMapFlow(
    private val upstream: Flow<RetornoGenericoListItemAgendaVo>,
    private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoListItemAgenda?> {
    /**
     * Every call collects upstream once, routing its items through a new
     * ConsultaOdontologicosAbertosMapCollector that holds this mapper.
     */
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListItemAgenda?>) =
        upstream.collect(ConsultaOdontologicosAbertosMapCollector(collector, mapper))
}
