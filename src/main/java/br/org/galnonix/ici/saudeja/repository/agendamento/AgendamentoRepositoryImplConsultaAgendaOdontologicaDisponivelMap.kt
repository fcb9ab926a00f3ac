package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream element to one RetornoGenericoAgendaConsulta, keeping order. Every collect
 * call collects upstream afresh; no values are cached between calls.
 */
class AgendamentoRepositoryImplConsultaAgendaOdontologicaDisponivelMap(
	private val upstream: Flow<RetornoGenericoAgendaConsultaVo?>,
	private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoAgendaConsulta?> {
	override suspend fun collect(collector: FlowCollector<RetornoGenericoAgendaConsulta?>): kotlin.Unit {
		upstream.collect(AgendamentoRepositoryImplConsultaAgendaOdontologicaDisponivelMapCollector(collector,mapper))
	}
}
