/*
 * Adapts an untyped upstream flow by collecting it through a
 * BuscarExameLaboratorioCoronaCollector, built from the downstream collector and the mapper, so
 * every upstream emission reaches that collector first.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarExameLaboratorioCoronaFlow(
    private val upstream: Flow<Any?>,
    private val mapper: CoronavirusMapper
): Flow<Any?> {
    /**
     * Each call subscribes to upstream anew, so collecting twice runs the upstream twice.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            BuscarExameLaboratorioCoronaCollector(
                collector,
                mapper
            )
        )
    }
}
