/*
 * Presents an upstream flow of transport objects as a flow of nullable domain results. It does
 * this by collecting upstream through an InserirNaFilaProcAgendarConsultaCollector that wraps the
 * caller's collector and converts each value.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoProcessoFilaAgendamentoVo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every value of [upstream] to the domain model through [mapper]. */
class InserirNaFilaProcAgendarConsultaFlow(
    private val upstream: Flow<RetornoGenericoProcessoFilaAgendamentoVo>,
    private val mapper: AgendamentoMapper
) : Flow<RetornoGenericoProcessoFilaAgendamento?> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoProcessoFilaAgendamento?>) {
        // A fresh adapter is created per collect call, so each collection collects upstream
        // independently, with values delivered in upstream order in the caller's coroutine.
        var transformCollector = InserirNaFilaProcAgendarConsultaCollector(collector, mapper)
        upstream.collect(transformCollector)
    }
}
