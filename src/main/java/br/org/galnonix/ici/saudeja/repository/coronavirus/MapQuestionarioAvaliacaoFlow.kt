/*
 * Flow that maps its untyped upstream lazily: collecting it collects the upstream through
 * MapQuestionarioAvaliacaoCollector.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapQuestionarioAvaliacaoFlow(private val upstream: Flow<*>,
                                   private val mapper: CoronavirusMapper) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call triggers a separate upstream collection with a new wrapping collector.
        upstream.collect(MapQuestionarioAvaliacaoCollector(collector, mapper))
    }
}
