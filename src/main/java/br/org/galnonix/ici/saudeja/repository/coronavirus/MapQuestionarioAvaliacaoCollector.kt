/*
 * Wraps a downstream collector so each upstream value passes through CoronavirusMapper's
 * list-answer mapping before reaching it.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListRespostaCoronavirusVo
import kotlinx.coroutines.flow.FlowCollector

class MapQuestionarioAvaliacaoCollector<T>(private val collector: FlowCollector<Any?>,
                                           private val mapper: CoronavirusMapper) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a RetornoGenericoListRespostaCoronavirusVo; any other type fails the
        // cast with ClassCastException. The mapped result is emitted in the same order it arrived.
        collector.emit(mapper.mapRetornoGenericoListRespostaCoronavirusVoToDomain(value as RetornoGenericoListRespostaCoronavirusVo))
    }
}
