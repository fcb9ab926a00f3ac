package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One RetornoGenericoListItemAgenda is emitted per upstream element, order kept. Calling collect
 * twice collects upstream twice; no results are shared.
 */
class AgendamentoRepositoryImplConsultaAgendamentosClinicosFechadosMap(
	private val upstream: Flow<RetornoGenericoListItemAgendaVo?>,
	private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoListItemAgenda?> {
	override suspend fun collect(collector: FlowCollector<RetornoGenericoListItemAgenda?>): kotlin.Unit {
		upstream.collect(AgendamentoRepositoryImplConsultaAgendamentosClinicosFechadosMapCollector(collector,
				mapper))
	}
}
