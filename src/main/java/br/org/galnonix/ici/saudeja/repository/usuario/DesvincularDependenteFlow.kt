/*
 * Exposes a flow of domain Retorno over a flow of RetornoVo. Each collect call subscribes the
 * upstream with a fresh DesvincularDependenteCollector, so mapping runs per value and per
 * collection. Upstream errors reach the caller unchanged.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DesvincularDependenteFlow(private val upstream: Flow<RetornoVo>, private val mapper: RetornoMapper): Flow<Retorno> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Retorno>) {
        upstream.collect(DesvincularDependenteCollector(collector, mapper))
    }
}
