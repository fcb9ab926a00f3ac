/*
 * Turns each transport object it receives into a nullable domain result through the mapper and
 * hands it straight to the wrapped collector. There is one output per input, kept in arrival
 * order.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoProcessoFilaAgendamentoVo

import kotlinx.coroutines.flow.FlowCollector

class ConsultarProcAgendarConsultaCollector (
    private val collector: FlowCollector<RetornoGenericoProcessoFilaAgendamento?>,
    private val mapper: AgendamentoMapper
) : FlowCollector<RetornoGenericoProcessoFilaAgendamentoVo> {

    override suspend fun emit(value: RetornoGenericoProcessoFilaAgendamentoVo) {
        val vo = value
        // Whatever the mapper returns, including null, is forwarded unchanged, because the
        // downstream type is nullable. A mapper exception propagates back to the upstream emitter.
        val agendamento = mapper.mapRetornoGenericoProcessoFilaAgendamentoToDomain(vo)
        collector.emit(agendamento)
    }
}
