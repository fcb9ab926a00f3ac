/*
 * Wraps an untyped upstream flow so that collectors receive domain results, routing each upstream
 * emission through BuscarInformacaoResultadoTesteRapidoCovidCollector and its mapper.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoDescricaoResultadoTesteRapidoCovid
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarInformacaoResultadoTesteRapidoCovidFlow(
    private val upstream: Flow<Any?>,
    private val mapper: CoronavirusMapper
): Flow<RetornoGenericoDescricaoResultadoTesteRapidoCovid?> {
    /**
     * The flow is cold: every collect starts a new collection of upstream, and any cast or mapper
     * exception propagates to the caller.
     */
    override suspend fun collect(collector: FlowCollector<RetornoGenericoDescricaoResultadoTesteRapidoCovid?>) {
        upstream.collect(
            BuscarInformacaoResultadoTesteRapidoCovidCollector(
                collector,
                mapper
            )
        )
    }
}
