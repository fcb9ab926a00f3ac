/*
 * Exposes an upstream flow of string-result transport objects as a flow of domain string results.
 * It does this by passing upstream a GerarComprovanteAgendamentoCollector bound to the caller's
 * collector.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every value of [upstream] to the domain model through [mapper]. */
class GerarComprovanteAgendamentoFlow(
    private val upstream: Flow<RetornoGenericoStringVo>,
    private val mapper: RetornoMapper
) : Flow<RetornoGenericoString> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoString>) {
        // Built anew on each collect call, so every collection gets its own adapter, and values
        // arrive in upstream order.
        var transformCollector = GerarComprovanteAgendamentoCollector(collector, mapper)
        upstream.collect(transformCollector)
    }
}
