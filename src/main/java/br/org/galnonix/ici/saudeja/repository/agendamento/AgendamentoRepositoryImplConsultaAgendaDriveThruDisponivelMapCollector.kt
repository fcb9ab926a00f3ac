/*
 * Passes each value from upstream through AgendamentoMapper and hands the result straight to the
 * downstream collector, so count and order stay as upstream sent them.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo
import kotlinx.coroutines.flow.FlowCollector

class AgendamentoRepositoryImplConsultaAgendaDriveThruDisponivelMapCollector<T>(
	private val `$collector`: FlowCollector<RetornoGenericoAgendaConsulta?>,
	private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
	/**
	 * Returns only after the downstream emit returns, so upstream waits before sending its next
	 * value.
	 */
	override suspend fun emit(value: T): kotlin.Unit {
		// A null value passes this cast; a non-null value of another type throws
		// ClassCastException.
		val retornoGenericoAgendaConsulta = value as RetornoGenericoAgendaConsultaVo?
		return `$collector`.emit(mapper.mapRetornoGenericoAgendaConsultaVoToDomain(retornoGenericoAgendaConsulta))
	}
}
