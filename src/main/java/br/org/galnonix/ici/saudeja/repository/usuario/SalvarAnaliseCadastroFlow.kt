/*
 * Turns a flow of RetornoVo into a Flow<Retorno> by routing collection through
 * SalvarAnaliseCadastroFlowCollector, which maps each element with RetornoMapper on its way to the
 * caller.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SalvarAnaliseCadastroFlow(
    private val upstream: Flow<RetornoVo>, private val mapper: RetornoMapper
) : Flow<Retorno> {
    override suspend fun collect(collector: FlowCollector<Retorno>) {
        // Suspends for the whole upstream collection, and each call collects the upstream again.
        upstream.collect(SalvarAnaliseCadastroFlowCollector(collector, mapper))
    }

}
