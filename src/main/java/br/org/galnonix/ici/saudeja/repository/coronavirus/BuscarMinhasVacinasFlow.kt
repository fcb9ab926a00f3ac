/*
 * Exposes an untyped upstream flow as a flow of VacinasCovidResponse by collecting it through
 * BuscarMinhasVacinasCollector with the given mapper.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.VacinasCovidResponse
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarMinhasVacinasFlow(
    private val upstream: Flow<Any?>,
    private val mapper: CoronavirusMapper
): Flow<VacinasCovidResponse?> {
    /**
     * Upstream runs once per collect call, and failures in casting or mapping propagate out of
     * this call.
     */
    override suspend fun collect(collector: FlowCollector<VacinasCovidResponse?>) {
        upstream.collect(
            BuscarMinhasVacinasCollector(
                collector,
                mapper
            )
        )
    }
}
