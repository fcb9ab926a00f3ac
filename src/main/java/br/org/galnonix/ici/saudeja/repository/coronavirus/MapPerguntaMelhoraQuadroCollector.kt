/*
 * Wraps a downstream collector so every value the upstream flow emits is converted through
 * CoronavirusMapper before being passed on, one value at a time.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoPerguntaMelhoraQuadroVo
import kotlinx.coroutines.flow.FlowCollector

class MapPerguntaMelhoraQuadroCollector<T>(
        private val collector: FlowCollector<Any?>,
        private val mapper: CoronavirusMapper) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a RetornoGenericoPerguntaMelhoraQuadroVo, otherwise the cast throws
        // ClassCastException and the flow fails. Upstream stays suspended until the downstream
        // emit returns.
        collector.emit(mapper.mapRetornoGenericoPerguntaMelhoraQuadroVoToDomain(value as RetornoGenericoPerguntaMelhoraQuadroVo))
    }
}
