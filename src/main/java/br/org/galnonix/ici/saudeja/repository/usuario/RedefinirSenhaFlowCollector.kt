/*
 * Collector that maps each RetornoVo emitted upstream to a Retorno with RetornoMapper and forwards
 * the result to the wrapped downstream collector, keeping upstream order.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.flow.FlowCollector

internal class RedefinirSenhaFlowCollector<T>(
    private val downstream: FlowCollector<Retorno>,
    private val mapper: RetornoMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Non-RetornoVo values throw ClassCastException here.
        val vo = value as RetornoVo
        val retorno = mapper.mapRetornoToDomain(vo)
        // Exceptions from the mapper or the downstream propagate back up through the upstream's
        // collect.
        downstream.emit(retorno)
    }
}
