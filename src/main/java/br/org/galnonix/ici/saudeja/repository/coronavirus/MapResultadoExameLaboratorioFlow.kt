/*
 * Flow that, when collected, collects its untyped upstream through
 * MapResultadoExameLaboratorioCollector, mapping each element.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapResultadoExameLaboratorioFlow(private val upstream: Flow<*>,
                                       private val mapper: RetornoMapper) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new wrapper and upstream collection are created on every collect call.
        upstream.collect(MapResultadoExameLaboratorioCollector(collector, mapper))
    }
}
