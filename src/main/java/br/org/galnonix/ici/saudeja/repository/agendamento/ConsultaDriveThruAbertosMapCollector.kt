/*
 * Turns each incoming item into a RetornoGenericoListItemAgenda with AgendamentoMapper and hands
 * it to the downstream collector in the order received.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaDriveThruAbertosMapCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoListItemAgenda?>,
    private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
    /**
     * Any value that is not a RetornoGenericoListItemAgendaVo makes the cast throw
     * ClassCastException; this suspends until downstream has taken the mapped item.
     */
    override suspend fun emit(value: T) =
        with(value as RetornoGenericoListItemAgendaVo) {
            mapper
                .mapRetornoGenericoListItemAgendaVoToDomain(this)
                .run { downstream.emit(this) }
        }
}
