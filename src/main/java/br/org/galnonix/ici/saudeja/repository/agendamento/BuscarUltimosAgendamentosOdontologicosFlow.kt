/*
 * Exposes an untyped upstream Flow as a typed Flow<RetornoGenericoListItemAgenda?>. Collection is
 * delegated to the upstream through BuscarUltimosAgendamentosOdontologicosCollector, which
 * converts every value.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuscarUltimosAgendamentosOdontologicosFlow(
    private val upstream: Flow<*>,
    private val mapper: AgendamentoMapper
) : Flow<RetornoGenericoListItemAgenda?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListItemAgenda?>) {
        // Each collect call collects the upstream again, with its own adapter around the caller's
        // collector.
        upstream.collect(BuscarUltimosAgendamentosOdontologicosCollector(
            collector, mapper
        ))
    }
}
