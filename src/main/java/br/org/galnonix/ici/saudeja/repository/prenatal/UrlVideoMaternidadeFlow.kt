/*
 * Exposes the maternity video response flow as a Flow of nullable domain values; each collect
 * builds a UrlVideoMaternidadeEmitter around the caller's collector and delegates to the wrapped
 * flow.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoVideoMaterninade
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoMaterninadeVo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UrlVideoMaternidadeFlow(
    private val flow: Flow<RetornoGenericoVideoMaterninadeVo>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoVideoMaterninade?> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoVideoMaterninade?>) {
        // Cancellation of the caller's coroutine cancels the upstream collection too.
        flow.collect(UrlVideoMaternidadeEmitter(collector, mapper))
    }
}
