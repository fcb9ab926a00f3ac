/*
 * Converts each emitted item to a RetornoGenericoListItemAgenda through AgendamentoMapper and
 * passes it straight to the downstream collector.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaOdontologicosAbertosMapCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoListItemAgenda?>,
    private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
    /**
     * For a value that is not a RetornoGenericoListItemAgendaVo, the cast throws
     * ClassCastException; otherwise emit suspends until downstream has accepted the mapped item.
     */
    override suspend fun emit(value: T) =
        with(value as RetornoGenericoListItemAgendaVo) {
            mapper
                .mapRetornoGenericoListItemAgendaVoToDomain(this)
                .run { downstream.emit(this) }
        }
}
