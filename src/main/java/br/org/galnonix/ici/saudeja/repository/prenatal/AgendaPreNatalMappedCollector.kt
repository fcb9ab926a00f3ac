/*
 * Converts each item a Flow<Any?> emits from the agenda response VO into its domain model and
 * hands it to a wrapped downstream collector.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListAgendaPreNatal
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAgendaPreNatalVo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector customizado que mapeia RetornoGenericoListAgendaPreNatalVo -> RetornoGenericoListAgendaPreNatal
 */
class AgendaPreNatalMappedCollector(
    private val collector: FlowCollector<RetornoGenericoListAgendaPreNatal?>,
    private val mapper: PreNatalMapper
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only a non-null RetornoGenericoListAgendaPreNatalVo passes; null or any other type makes
        // the cast throw and ends the collection.
        val vo = value as RetornoGenericoListAgendaPreNatalVo
        val natal = mapper.mapRetornoGenericoListAgendaPreNatalVoToDomain(vo)
        collector.emit(natal)
    }
}
