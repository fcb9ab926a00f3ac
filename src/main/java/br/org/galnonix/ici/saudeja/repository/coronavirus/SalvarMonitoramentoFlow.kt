/*
 * Adapts source into a flow of RetornoGenericoString by running each RetornoGenericoStringVo
 * through RetornoMapper at the moment it arrives.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SalvarMonitoramentoFlow(
    private val source: Flow<RetornoGenericoStringVo>,
    private val mapper: RetornoMapper
) : Flow<RetornoGenericoString> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoString>) {
        // Each item is mapped and emitted before source produces the next, so a slow collector
        // also slows the upstream flow, and cancelling the collector stops it.
        source.collect {
            collector.emit(
                mapper.mapRetornoGenericoStringVoToDomain(
                    it
                )
            )
        }
    }
}
