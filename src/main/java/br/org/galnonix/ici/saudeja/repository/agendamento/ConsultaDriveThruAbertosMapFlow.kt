/*
 * Wraps an upstream RetornoGenericoListItemAgendaVo flow so that collectors receive mapped,
 * nullable domain items; nothing is mapped until collect runs.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaDriveThruAbertosMapFlow(
    private val upstream: Flow<RetornoGenericoListItemAgendaVo>,
    private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoListItemAgenda?> {
    /**
     * A fresh ConsultaDriveThruAbertosMapCollector is built per call, so each collection runs the
     * upstream once with this mapper.
     */
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListItemAgenda?>) =
        upstream.collect(ConsultaDriveThruAbertosMapCollector(collector, mapper))
}
