/*
 * Turns a flow of RetornoVo into a Flow<Retorno> by collecting the upstream through
 * SalvarDependenteFlowCollector, which maps each element before handing it to the caller's
 * collector.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SalvarDependenteFlow(private val upstream: Flow<RetornoVo>, private val mapper: RetornoMapper) :
    Flow<Retorno> {
    override suspend fun collect(collector: FlowCollector<Retorno>) {
        // Each collect call collects the upstream again and returns when the upstream completes.
        upstream.collect(SalvarDependenteFlowCollector(collector, mapper))
    }

}
