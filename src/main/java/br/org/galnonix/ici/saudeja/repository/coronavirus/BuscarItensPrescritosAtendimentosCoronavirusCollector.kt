/*
 * Maps each upstream value to a RetornoGenericoString by casting it to RetornoGenericoStringVo and
 * passing it to the RetornoMapper, then emits the result.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarItensPrescritosAtendimentosCoronavirusCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoString>,
    private val mapper: RetornoMapper
): FlowCollector<T> {
    /**
     * The cast fails on null or on any other type, ending the collection with an exception.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            mapper.mapRetornoGenericoStringVoToDomain(value as RetornoGenericoStringVo)
        )
    }
}
