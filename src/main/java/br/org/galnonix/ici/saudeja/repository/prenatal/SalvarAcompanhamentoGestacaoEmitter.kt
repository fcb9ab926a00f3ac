/*
 * Forwards RetornoVo values to a collector of domain Retorno after converting each with the same
 * RetornoMapper.mapRetornoToDomain call used for inactivation results.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo

import kotlinx.coroutines.flow.FlowCollector

class SalvarAcompanhamentoGestacaoEmitter(
    private val collector: FlowCollector<Retorno>,
    private val mapper: RetornoMapper
) : FlowCollector<RetornoVo> {

    override suspend fun emit(value: RetornoVo) {
        // Mapping and forwarding share one suspend call, so a slow downstream delays the upstream.
        collector.emit(mapper.mapRetornoToDomain(value))
    }
}
