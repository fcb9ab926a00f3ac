/*
 * Turns each untyped upstream value into a Retorno. emit casts it to RetornoVo, maps it with
 * RetornoMapper and forwards it to the wrapped collector in arrival order.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo

import kotlinx.coroutines.flow.FlowCollector

class CancelaAgendamentoCollector(
    private val collector: FlowCollector<Retorno>,
    private val mapper: RetornoMapper
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A null value or one that is not a RetornoVo throws here, which stops the collection.
        val cloneData = mapper.mapRetornoToDomain(
            value as RetornoVo
        )

        collector.emit(cloneData)
    }

}
