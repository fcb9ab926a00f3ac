/*
 * Converts each value an untyped upstream emits into a RetornoGenericoListItemAgenda. emit casts
 * the value, maps it with AgendamentoMapper and forwards the result to the wrapped collector,
 * giving one output per input in the same order.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo

import kotlinx.coroutines.flow.FlowCollector

class BuscarUltimosAgendamentosOdontologicosCollector(
    private val collector: FlowCollector<RetornoGenericoListItemAgenda?>,
    private val mapper: AgendamentoMapper
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A null value or one of another type makes this cast throw, and the exception propagates
        // out of the upstream's collect.
        val cloneData = mapper.mapRetornoGenericoListItemAgendaVoToDomain(
            value as RetornoGenericoListItemAgendaVo
        )

        collector.emit(cloneData)
    }

}
