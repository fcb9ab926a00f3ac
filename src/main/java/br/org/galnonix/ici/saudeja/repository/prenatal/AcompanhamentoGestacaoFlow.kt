/*
 * Turns a flow of gestation-tracking response objects into a flow of domain results, one for one
 * and in the same order. Each call to collect collects the upstream again and passes every item
 * through Collector, which converts it with the mapper and hands it on.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAcompanhamentoGestacaoVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AcompanhamentoGestacaoFlow(
    private val upstream: Flow<RetornoGenericoAcompanhamentoGestacaoVo>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoAcompanhamentoGestacao?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoAcompanhamentoGestacao?>) {
        upstream.collect(Collector(collector, mapper))
    }

    /**
     * T exists only to satisfy FlowCollector. The cast in emit holds because collect attaches this
     * collector only to the upstream of response objects.
     */
    class Collector<T>(private val collector: FlowCollector<RetornoGenericoAcompanhamentoGestacao?>, private val mapper: PreNatalMapper) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val acompanhamento = value as RetornoGenericoAcompanhamentoGestacaoVo
            val domain = mapper.mapRetornoGenericoAcompanhamentoGestacaoVoToDomain(acompanhamento)
            collector.emit(domain)
        }
    }
}
