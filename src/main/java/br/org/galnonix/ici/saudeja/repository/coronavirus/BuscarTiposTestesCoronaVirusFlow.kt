/*
 * Exposes a flow of test-type list responses as nullable domain objects. Collecting it subscribes
 * upstream through the matching converting collector, so no mapping occurs until collect is
 * called.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoTesteCoronaVirusVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuscarTiposTestesCoronaVirusFlow(
    private val upstream: Flow<RetornoGenericoListTipoTesteCoronaVirusVo>,
    private val mapper: CoronavirusMapper
) : Flow<RetornoGenericoListTipoTesteCoronaVirus?> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoListTipoTesteCoronaVirus?>) {
        // Each call wraps the given collector anew; completion and errors of upstream surface here
        // unchanged.
        upstream.collect(BuscarTiposTestesCoronaVirusCollector(collector, mapper))
    }

}
