/*
 * Sends every upstream value through AgendamentoMapper and emits the mapped result downstream
 * immediately, one emit per value, with upstream order kept.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo
import kotlinx.coroutines.flow.FlowCollector

class AgendamentoRepositoryImplConsultaAgendaOdontologicaDisponivelMapCollector<T>(
	private val `$collector`: FlowCollector<RetornoGenericoAgendaConsulta?>,
	private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
	/**
	 * Suspends until the downstream collector has taken the mapped value, so values are handled
	 * one at a time.
	 */
	override suspend fun emit(value: T): kotlin.Unit {
		// Null survives the cast and goes on to the mapper, while a non-null value of a different
		// type throws ClassCastException.
		val retornoGenericoAgendaConsulta = value as RetornoGenericoAgendaConsultaVo?
		return `$collector`.emit(mapper.mapRetornoGenericoAgendaConsultaVoToDomain(retornoGenericoAgendaConsulta))
	}
}
