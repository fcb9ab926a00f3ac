/*
 * Flow that, when collected, collects its untyped upstream through
 * MapResultadoTesteRapidoCollector, mapping each element.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapResultadoTesteRapidoFlow(private val upstream: Flow<*>,
                                  private val mapper: RetornoMapper) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call starts its own upstream collection with a new wrapper.
        upstream.collect(MapResultadoTesteRapidoCollector(collector, mapper))
    }
}
