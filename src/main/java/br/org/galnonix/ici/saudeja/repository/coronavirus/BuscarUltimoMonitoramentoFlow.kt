/*
 * Adapts a flow of monitoring responses into a flow of nullable domain monitoring objects. Collect
 * routes upstream values through the converting collector, mapping each one as it arrives.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoMonitoramentoCoronaVirus
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMonitoramentoCoronaVirusVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuscarUltimoMonitoramentoFlow(
    private val upstream: Flow<RetornoGenericoMonitoramentoCoronaVirusVo>,
    private val mapper: CoronavirusMapper
) : Flow<RetornoGenericoMonitoramentoCoronaVirus?> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoMonitoramentoCoronaVirus?>) {
        // Suspends until upstream completes; exceptions from upstream, the mapper or the caller's
        // collector escape from this call.
        upstream.collect(BuscarUltimoMonitoramentoCollector(collector, mapper))
    }

}
