/*
 * Maps each value it receives to its domain form with AgendamentoMapper and emits the result to
 * the downstream collector in arrival order.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaOdontologicosFechadosMapCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoListItemAgenda?>,
    private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException for any value that is not a
     * RetornoGenericoListItemAgendaVo, and emit completes only after downstream.emit completes.
     */
    override suspend fun emit(value: T) =
        with(value as RetornoGenericoListItemAgendaVo) {
            mapper
                .mapRetornoGenericoListItemAgendaVoToDomain(this)
                .run { downstream.emit(this) }
        }
}
