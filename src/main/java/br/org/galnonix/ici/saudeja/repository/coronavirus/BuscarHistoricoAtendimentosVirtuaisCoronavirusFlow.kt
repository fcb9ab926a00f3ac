/*
 * Exposes an untyped upstream flow as a typed flow by collecting it through
 * BuscarHistoricoAtendimentosVirtuaisCoronavirusCollector, which maps each item with the given
 * mapper before passing it on.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListAtendimentoVirtual
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarHistoricoAtendimentosVirtuaisCoronavirusFlow(
    private val upstream: Flow<Any?>,
    private val mapper: CoronavirusMapper
): Flow<RetornoGenericoListAtendimentoVirtual?> {
    /**
     * Nothing runs until collect is called; each call re-collects upstream, and a failed cast or
     * mapping is thrown from this call.
     */
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListAtendimentoVirtual?>) {
        upstream.collect(
            BuscarHistoricoAtendimentosVirtuaisCoronavirusCollector(
                collector,
                mapper
            )
        )
    }
}
