/*
 * Converts each upstream value with mapRetornoGenericoListItemAgendaVoToDomain and forwards it
 * downstream at once, so nothing is buffered and order matches upstream.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.FlowCollector

class AgendamentoRepositoryImplConsultaAgendamentosClinicosAbertosMapCollector<T>(
	private val `$collector`: FlowCollector<RetornoGenericoListItemAgenda?>,
	private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
	/**
	 * Exceptions from the mapper or from the downstream collector propagate out of this call into
	 * the upstream collect.
	 */
	override suspend fun emit(value: T): kotlin.Unit {
		// The cast lets null through, but a non-null value that is not a
		// RetornoGenericoListItemAgendaVo throws ClassCastException.
		val retornoGenericoListItemAgenda = value as RetornoGenericoListItemAgendaVo?
		return `$collector`.emit(mapper.mapRetornoGenericoListItemAgendaVoToDomain(retornoGenericoListItemAgenda))
	}
}
