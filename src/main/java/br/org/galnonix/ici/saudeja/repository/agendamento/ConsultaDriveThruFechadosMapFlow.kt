/*
 * Presents an upstream RetornoGenericoListItemAgendaVo flow as a flow of nullable domain items,
 * mapping each item only while collect is running.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConsultaDriveThruFechadosMapFlow(
    private val upstream: Flow<RetornoGenericoListItemAgendaVo>,
    private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoListItemAgenda?> {
    /**
     * Each collect call runs upstream once through a new ConsultaDriveThruFechadosMapCollector,
     * which shares this flow's mapper.
     */
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListItemAgenda?>) =
        upstream.collect(ConsultaDriveThruFechadosMapCollector(collector, mapper))
}
