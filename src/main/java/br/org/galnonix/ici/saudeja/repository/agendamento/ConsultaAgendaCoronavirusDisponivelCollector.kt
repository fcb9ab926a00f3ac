/*
 * Converts each value an untyped upstream emits into a RetornoGenericoAgendaConsulta, using the
 * same mapper call as the clinic variant. emit casts, maps and forwards, producing one output per
 * input in order.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo

import kotlinx.coroutines.flow.FlowCollector

class ConsultaAgendaCoronavirusDisponivelCollector(
    private val collector: FlowCollector<RetornoGenericoAgendaConsulta?>,
    private val mapper: AgendamentoMapper
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A null value or one that is not a RetornoGenericoAgendaConsultaVo throws here, and the
        // exception propagates out of the upstream's collect.
        val cloneData = mapper.mapRetornoGenericoAgendaConsultaVoToDomain(
            value as RetornoGenericoAgendaConsultaVo
        )

        collector.emit(cloneData)
    }

}
