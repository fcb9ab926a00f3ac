/*
 * Exposes a Flow of RetornoVo as a lazy Flow of Retorno: collecting it collects the wrapped flow,
 * mapping each value through InativarGestacaoEmitter.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InativarGestacaoFlow(
    private val flow: Flow<RetornoVo>,
    private val mapper: RetornoMapper
) : Flow<Retorno> {

    override suspend fun collect(collector: FlowCollector<Retorno>) {
        // Values arrive in upstream order, one at a time.
        flow.collect(InativarGestacaoEmitter(collector, mapper))
    }
}
