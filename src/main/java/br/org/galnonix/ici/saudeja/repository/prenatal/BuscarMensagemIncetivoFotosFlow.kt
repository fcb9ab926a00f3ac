/*
 * Presents a Flow of RetornoGenericoStringVo as a Flow of RetornoGenericoString; no mapping
 * happens until collect is called, and each call collects the upstream flow again.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuscarMensagemIncetivoFotosFlow (
    private val flow: Flow<RetornoGenericoStringVo>,
    private val mapper: RetornoMapper
) : Flow<RetornoGenericoString> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoString>) {
        // A new emitter wraps each caller's collector; upstream completion or an exception ends
        // this collect the same way.
        flow.collect(BuscarMensagemIncetivoFotosEmitter(collector, mapper))
    }
}
