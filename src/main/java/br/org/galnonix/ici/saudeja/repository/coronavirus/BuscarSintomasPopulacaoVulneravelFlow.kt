/*
 * Wraps a flow of symptom-list responses so that collectors receive nullable domain objects.
 * Collect delegates to upstream through the converting collector, one downstream emission per
 * upstream emission.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListSintomasCoronaVirus
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListSintomasCoronaVirusVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuscarSintomasPopulacaoVulneravelFlow(
    private val upstream: Flow<RetornoGenericoListSintomasCoronaVirusVo>,
    private val mapper: CoronavirusMapper
) : Flow<RetornoGenericoListSintomasCoronaVirus?> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoListSintomasCoronaVirus?>) {
        // Suspends until upstream completes, and any exception raised upstream or during mapping
        // propagates out of collect.
        upstream.collect(BuscarSintomasPopulacaoVulneravelCollector(collector, mapper))
    }

}
