/*
 * Wraps an upstream flow of RetornoVo so that collecting it yields Retorno values. Each value is
 * mapped by SalvarUsuarioEdicaoMappingCollector.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SalvarUsuarioEdicaoMappedFlow(
    val upstream: Flow<RetornoVo>,
    val mapper: RetornoMapper
) : Flow<Retorno> {

    override suspend fun collect(collector: FlowCollector<Retorno>) {
        // Each collect call restarts upstream, and mapping happens lazily, item by item.
        upstream.collect(SalvarUsuarioEdicaoMappingCollector(collector, mapper))
    }
}
