/*
 * Maps each raw RetornoVo emitted by the upstream into a domain Retorno with RetornoMapper and
 * forwards it. DesvincularDependenteFlow uses it, producing one output per input.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

class DesvincularDependenteCollector(private val collector: FlowCollector<Retorno>, private val mapper: RetornoMapper) :
    FlowCollector<RetornoVo> {

    @InternalCoroutinesApi
    override suspend fun emit(value: RetornoVo) {
        val responseDesvinculo = mapper.mapRetornoToDomain(value)
        // The downstream type is non-null Retorno, unlike the other collectors in this package.
        collector.emit(responseDesvinculo)
    }
}
