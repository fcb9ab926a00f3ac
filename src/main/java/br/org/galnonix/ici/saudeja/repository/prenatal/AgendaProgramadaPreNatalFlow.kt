/*
 * Adapts a flow of prenatal agenda list responses into domain results, one item out for each item
 * in, in the same order. Collecting it collects the upstream and sends each value through the
 * nested Collector, which maps it and forwards it.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListAgendaPreNatal
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAgendaPreNatalVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AgendaProgramadaPreNatalFlow(
    private val upstream: Flow<RetornoGenericoListAgendaPreNatalVo>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoListAgendaPreNatal?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListAgendaPreNatal?>) {
        upstream.collect(Collector(collector, mapper))
    }

    class Collector<T>(private val collector: FlowCollector<RetornoGenericoListAgendaPreNatal?>, private val mapper: PreNatalMapper) : FlowCollector<T> {
        /**
         * The upstream stays suspended until collector.emit returns, so it never runs ahead of the
         * downstream consumer.
         */
        override suspend fun emit(value: T) {
            val agendaProgramadaPreNatal = value as RetornoGenericoListAgendaPreNatalVo
            val domain = mapper.mapRetornoGenericoListAgendaPreNatalVoToDomain(agendaProgramadaPreNatal)
            collector.emit(domain)
        }
    }
}
