/*
 * Maps each emitted item to its domain form through AgendamentoMapper and passes the result
 * straight on to the downstream collector.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaCoronavirusFechadosMapCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoListItemAgenda?>,
    private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException for any value that is not a
     * RetornoGenericoListItemAgendaVo, and emit returns only after downstream.emit has returned.
     */
    override suspend fun emit(value: T) =
        with(value as RetornoGenericoListItemAgendaVo) {
            mapper
                .mapRetornoGenericoListItemAgendaVoToDomain(this)
                .run { downstream.emit(this) }
        }
}
