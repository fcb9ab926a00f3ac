/*
 * Converts each upstream emission into a VacinasCovidResponse by casting it to
 * VacinasCovidResponseVo and mapping it, then emits the mapped value downstream.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.VacinasCovidResponse
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.VacinasCovidResponseVo
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarMinhasVacinasCollector<T>(
    private val downstream: FlowCollector<VacinasCovidResponse?>,
    private val mapper: CoronavirusMapper
): FlowCollector<T> {
    /**
     * A null or mistyped value makes the checked cast throw, so it is never emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            mapper.mapVacinasCovidResponseVoToDomain(value as VacinasCovidResponseVo)
        )
    }
}
