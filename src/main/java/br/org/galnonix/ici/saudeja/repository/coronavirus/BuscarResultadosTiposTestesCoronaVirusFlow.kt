/*
 * Presents a flow of result-type responses as a flow of nullable domain objects. Collecting it
 * collects the upstream flow through the matching converting collector, so mapping happens only
 * while a caller is collecting.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoResultadoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoResultadoTesteCoronaVirusVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuscarResultadosTiposTestesCoronaVirusFlow(
    private val upstream: Flow<RetornoGenericoListTipoResultadoTesteCoronaVirusVo>,
    private val mapper: CoronavirusMapper
) : Flow<RetornoGenericoListTipoResultadoTesteCoronaVirus?> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoListTipoResultadoTesteCoronaVirus?>) {
        // Each collect call builds a fresh wrapper around the caller's collector and suspends
        // until upstream finishes. Exceptions from upstream, the mapper or the downstream
        // collector propagate out of this call.
        upstream.collect(BuscarResultadosTiposTestesCoronaVirusCollector(collector, mapper))
    }

}
