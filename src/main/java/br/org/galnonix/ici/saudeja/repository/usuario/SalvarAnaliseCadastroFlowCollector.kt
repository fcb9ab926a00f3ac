/*
 * Collector that maps each upstream RetornoVo to a Retorno through RetornoMapper and forwards it
 * downstream, processing one element at a time in upstream order.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.flow.FlowCollector

internal class SalvarAnaliseCadastroFlowCollector<T>(
    private val downstream: FlowCollector<Retorno>, private val mapper: RetornoMapper
) : FlowCollector<T> {


    override suspend fun emit(value: T) {
        // A value of another type throws ClassCastException and aborts the collection.
        val vo = value as RetornoVo
        val retorno = mapper.mapRetornoToDomain(vo)
        // Suspends until the downstream accepts the value, so the upstream cannot get ahead of it.
        downstream.emit(retorno)
    }

}
