package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Yields one RetornoGenericoAgendaConsulta per upstream element, in upstream order. Each collect
 * call collects upstream again, so nothing is shared between collectors.
 */
class AgendamentoRepositoryImplConsultaAgendaDriveThruDisponivelMap(
	private val upstream: Flow<RetornoGenericoAgendaConsultaVo?>,
	private val mapper: AgendamentoMapper,
) : Flow<RetornoGenericoAgendaConsulta?> {
	override suspend fun collect(collector: FlowCollector<RetornoGenericoAgendaConsulta?>): kotlin.Unit {
		upstream.collect(AgendamentoRepositoryImplConsultaAgendaDriveThruDisponivelMapCollector(collector,mapper))
	}
}
