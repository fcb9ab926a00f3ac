/*
 * Collector that converts each upstream RetornoVo to a Retorno with RetornoMapper and forwards it
 * to the wrapped downstream collector, one value at a time in upstream order.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.flow.FlowCollector

internal class SalvarDependenteFlowCollector<T>(
    private val downstream: FlowCollector<Retorno>,
    private val mapper: RetornoMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values of another type throw ClassCastException.
        val vo = value as RetornoVo
        val retorno = mapper.mapRetornoToDomain(vo)
        // Mapper or downstream exceptions propagate up through the upstream collect and end it.
        downstream.emit(retorno)
    }
}
