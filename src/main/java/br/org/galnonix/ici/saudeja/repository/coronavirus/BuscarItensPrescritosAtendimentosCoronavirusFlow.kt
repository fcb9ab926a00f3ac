/*
 * Presents an untyped upstream flow as a flow of RetornoGenericoString by collecting it through
 * BuscarItensPrescritosAtendimentosCoronavirusCollector, which applies the RetornoMapper.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarItensPrescritosAtendimentosCoronavirusFlow(
    private val upstream: Flow<Any?>,
    private val mapper: RetornoMapper
): Flow<RetornoGenericoString> {
    /**
     * Each collect call re-runs upstream with a new wrapping collector, and exceptions from the
     * cast or mapping reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<RetornoGenericoString>) {
        upstream.collect(
            BuscarItensPrescritosAtendimentosCoronavirusCollector(
                collector,
                mapper
            )
        )
    }
}
