/*
 * Each upstream value is mapped to the domain type by AgendamentoMapper and emitted downstream
 * during the same call, so output count and order equal upstream's.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo
import kotlinx.coroutines.flow.FlowCollector

class AgendamentoRepositoryImplConsultaAgendamentosClinicosFechadosMapCollector<T>(
	private val `$collector`: FlowCollector<RetornoGenericoListItemAgenda?>,
	private val mapper: AgendamentoMapper,
) : FlowCollector<T> {
	/**
	 * Upstream cannot emit its next value until this call, including the downstream emit, has
	 * returned.
	 */
	override suspend fun emit(value: T): kotlin.Unit {
		// Null values pass the cast unchanged, while a non-null value of any other type fails with
		// ClassCastException.
		val retornoGenericoListItemAgenda = value as RetornoGenericoListItemAgendaVo?
		return `$collector`.emit(mapper.mapRetornoGenericoListItemAgendaVoToDomain(retornoGenericoListItemAgenda))
	}
}
