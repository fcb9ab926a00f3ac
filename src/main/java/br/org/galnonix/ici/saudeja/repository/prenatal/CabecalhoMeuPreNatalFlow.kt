/*
 * Wraps a flow of prenatal header responses so that collectors receive mapped domain values
 * instead. The nested Collector does the per-item cast, mapping and forwarding, and keeps nothing
 * between items.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoCabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCabecalhoMeuPreNatalVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CabecalhoMeuPreNatalFlow(
    private val upstream: Flow<RetornoGenericoCabecalhoMeuPreNatalVo>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoCabecalhoMeuPreNatal?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoCabecalhoMeuPreNatal?>) {
        upstream.collect(Collector(collector, mapper))
    }

    class Collector<T>(private val collector: FlowCollector<RetornoGenericoCabecalhoMeuPreNatal?>, private val mapper: PreNatalMapper) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val cabecalho = value as RetornoGenericoCabecalhoMeuPreNatalVo
            val domain = mapper.mapRetornoGenericoCabecalhoMeuPreNatalVoToDomain(cabecalho)
            // The downstream element type is nullable, so whatever the mapper returns, null
            // included, is passed on unchanged. An exception from the mapper ends the upstream
            // collection and reaches whoever called collect.
            collector.emit(domain)
        }
    }
}
