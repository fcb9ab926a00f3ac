/*
 * Turns each emission of an untyped upstream into a domain result: the value is cast to
 * RetornoGenericoListAtendimentoVirtualVo, given to the mapper, and the mapper's output is emitted
 * downstream.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListAtendimentoVirtual
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAtendimentoVirtualVo
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarHistoricoAtendimentosVirtuaisCoronavirusCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoListAtendimentoVirtual?>,
    private val mapper: CoronavirusMapper
): FlowCollector<T> {
    /**
     * The cast is checked at runtime, so a null or a value of another type throws here and ends
     * the collection instead of being emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            mapper.mapRetornoGenericoListAtendimentoVirtualVoToDomain(value as RetornoGenericoListAtendimentoVirtualVo)
        )
    }
}
