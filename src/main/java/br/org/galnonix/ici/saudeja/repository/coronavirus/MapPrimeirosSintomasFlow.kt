/*
 * Flow that, when collected, collects its untyped upstream through MapPrimeirosSintomasCollector,
 * mapping each element on the way.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapPrimeirosSintomasFlow(private val upstream: Flow<*>,
                               private val mapper: CoronavirusMapper) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call runs a new upstream collection with a new wrapper.
        upstream.collect(MapPrimeirosSintomasCollector(collector, mapper))
    }
}
