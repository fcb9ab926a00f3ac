package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each upstream element into one RetornoGenericoListItemAgenda, in the same order. Each
 * collect starts a new collection of upstream, with nothing cached.
 */
class AgendamentoRepositoryImplConsultaAgendamentosClinicosAbertosMap(
	private val upstream: Flow<RetornoGenericoListItemAgendaVo?>,
	private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoListItemAgenda?> {
	override suspend fun collect(collector: FlowCollector<RetornoGenericoListItemAgenda?>): kotlin.Unit {
		upstream.collect(AgendamentoRepositoryImplConsultaAgendamentosClinicosAbertosMapCollector(collector,
				mapper))
	}
}
