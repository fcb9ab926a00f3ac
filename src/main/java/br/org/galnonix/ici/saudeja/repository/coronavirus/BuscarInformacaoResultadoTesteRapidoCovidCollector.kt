/*
 * Converts each value from an untyped upstream into a
 * RetornoGenericoDescricaoResultadoTesteRapidoCovid: it is cast to the matching Vo, passed through
 * the mapper, and the mapped result is emitted to the downstream collector.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoDescricaoResultadoTesteRapidoCovid
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoDescricaoResultadoTesteRapidoCovidVo
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarInformacaoResultadoTesteRapidoCovidCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoDescricaoResultadoTesteRapidoCovid?>,
    private val mapper: CoronavirusMapper
): FlowCollector<T> {
    /**
     * Values arrive in upstream order and are emitted one by one; a null or wrongly typed value
     * makes the cast throw, which stops the collection.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            mapper.mapRetornoGenericoDescricaoResultadoTesteRapidoCovidVoToDomain(value as RetornoGenericoDescricaoResultadoTesteRapidoCovidVo)
        )
    }
}
