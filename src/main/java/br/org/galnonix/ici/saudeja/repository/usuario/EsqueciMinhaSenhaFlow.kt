/*
 * Adapts a flow of RetornoVo into a Flow<Retorno> by wrapping each downstream collector in
 * EsqueciMinhaSenhaFlowCollector, so every value is mapped as it passes through.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EsqueciMinhaSenhaFlow(private val upstream: Flow<RetornoVo>, private val mapper: RetornoMapper) :
    Flow<Retorno> {
    override suspend fun collect(collector: FlowCollector<Retorno>) {
        // Each collect call collects the upstream again, and it finishes only when the upstream
        // completes.
        upstream.collect(EsqueciMinhaSenhaFlowCollector(collector, mapper))
    }
}
