/*
 * Forwards each value to the downstream collector after converting it to its domain form through
 * AgendamentoMapper, one item at a time.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaDriveThruFechadosMapCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoListItemAgenda?>,
    private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException when the value is not a RetornoGenericoListItemAgendaVo;
     * the call returns only once downstream.emit has finished.
     */
    override suspend fun emit(value: T) =
        with(value as RetornoGenericoListItemAgendaVo) {
            mapper
                .mapRetornoGenericoListItemAgendaVoToDomain(this)
                .run { downstream.emit(this) }
        }
}
