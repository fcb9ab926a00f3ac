/*
 * Converts each value an untyped upstream emits into a RetornoGenericoAgendaConsulta. emit casts
 * the value to RetornoGenericoAgendaConsultaVo, maps it with AgendamentoMapper and forwards the
 * result, producing one output per input in order.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo

import kotlinx.coroutines.flow.FlowCollector

class ConsultaAgendaClinicaDisponivelCollector(
    private val collector: FlowCollector<RetornoGenericoAgendaConsulta?>,
    private val mapper: AgendamentoMapper
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A null value or one of another type makes this cast throw, and the exception propagates
        // out of the upstream's collect.
        val cloneData = mapper.mapRetornoGenericoAgendaConsultaVoToDomain(
            value as RetornoGenericoAgendaConsultaVo
        )

        collector.emit(cloneData)
    }

}
