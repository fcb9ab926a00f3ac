/*
 * Exposes an untyped upstream Flow as Flow<RetornoGenericoAgendaConsulta?>. Collection goes to the
 * upstream through ConsultaAgendaCoronavirusDisponivelCollector, which converts every value.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsultaAgendaCoronavirusDisponivelFlow(
    private val upstream: Flow<*>,
    private val mapper: AgendamentoMapper
) : Flow<RetornoGenericoAgendaConsulta?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoAgendaConsulta?>) {
        // Each collect call collects the upstream again, with its own adapter around the caller's
        // collector.
        upstream.collect(ConsultaAgendaCoronavirusDisponivelCollector(
            collector, mapper
        ))
    }
}
