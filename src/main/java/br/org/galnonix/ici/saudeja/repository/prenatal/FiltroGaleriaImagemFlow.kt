/*
 * Exposes a flow of image-gallery filter list responses as a flow of domain values. Each upstream
 * item passes through the nested Collector, which maps it with the mapper and emits it.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListFiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListFiltroGaleriaImagemVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FiltroGaleriaImagemFlow(
    private val upstream: Flow<RetornoGenericoListFiltroGaleriaImagemVo>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoListFiltroGaleriaImagem?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListFiltroGaleriaImagem?>) {
        upstream.collect(Collector(collector, mapper))
    }

    class Collector<T>(private val collector: FlowCollector<RetornoGenericoListFiltroGaleriaImagem?>, private val mapper: PreNatalMapper) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast relies on collect pairing this collector only with the typed upstream, so
            // each value here is a response object.
            val galeriaImagem = value as RetornoGenericoListFiltroGaleriaImagemVo
            val domain = mapper.mapRetornoGenericoListFiltroGaleriaImagemVoDomain(galeriaImagem)
            collector.emit(domain)
        }
    }
}
