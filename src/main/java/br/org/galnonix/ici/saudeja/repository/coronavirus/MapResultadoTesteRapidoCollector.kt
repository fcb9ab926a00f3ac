/*
 * Wraps a downstream collector so each upstream value goes through RetornoMapper's string mapping
 * before being forwarded.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import kotlinx.coroutines.flow.FlowCollector

class MapResultadoTesteRapidoCollector<T>(
        private val collector: FlowCollector<Any?>,
        private val mapper: RetornoMapper) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value must be a RetornoGenericoStringVo, or the cast throws ClassCastException. The
        // mapping is the same as MapResultadoExameLaboratorioCollector's.
        collector.emit(mapper.mapRetornoGenericoStringVoToDomain(value as RetornoGenericoStringVo))
    }
}
