/*
 * Bridges an upstream flow of RetornoVo to a collector of domain Retorno, converting every value
 * with RetornoMapper; InativarGestacaoFlow creates one for each collection.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo

import kotlinx.coroutines.flow.FlowCollector

class InativarGestacaoEmitter(
    private val collector: FlowCollector<Retorno>,
    private val mapper: RetornoMapper
) : FlowCollector<RetornoVo> {

    override suspend fun emit(value: RetornoVo) {
        // An exception from the mapper leaves emit and aborts the upstream collection.
        collector.emit(mapper.mapRetornoToDomain(value))
    }
}
