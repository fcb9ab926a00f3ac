/*
 * Converts a flow of frequent-questions list responses into domain results. The upstream is
 * collected through the nested Collector, which casts each item, maps it and emits the result
 * downstream in arrival order.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListDuvidasFrequentes
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DuvidasFrequentesFlow(
    private val upstream: Flow<RetornoGenericoListDuvidasFrequentesVo>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoListDuvidasFrequentes?> {
    /**
     * No state is kept between calls, so every collector gets its own fresh run of the upstream
     * from the start.
     */
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListDuvidasFrequentes?>) {
        upstream.collect(Collector(collector, mapper))
    }

    class Collector<T>(private val collector: FlowCollector<RetornoGenericoListDuvidasFrequentes?>, private val mapper: PreNatalMapper) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val duvidasFrequentes = value as RetornoGenericoListDuvidasFrequentesVo
            val domain = mapper.mapRetornoGenericoListDuvidasFrequentesVoToDomain(duvidasFrequentes)
            collector.emit(domain)
        }
    }
}
