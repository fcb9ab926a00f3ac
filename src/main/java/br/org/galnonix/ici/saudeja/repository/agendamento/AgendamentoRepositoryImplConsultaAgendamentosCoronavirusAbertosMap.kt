package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one RetornoGenericoListItemAgenda for each upstream element, preserving order.
 * Every collect call collects upstream again; values are never cached between collectors.
 */
class AgendamentoRepositoryImplConsultaAgendamentosCoronavirusAbertosMap(
	private val upstream: Flow<RetornoGenericoListItemAgendaVo?>,
	private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoListItemAgenda?> {
	override suspend fun collect(collector: FlowCollector<RetornoGenericoListItemAgenda?>): kotlin.Unit {
		upstream.collect(AgendamentoRepositoryImplConsultaAgendamentosCoronavirusAbertosMapCollector(collector,
				mapper))
	}
}
