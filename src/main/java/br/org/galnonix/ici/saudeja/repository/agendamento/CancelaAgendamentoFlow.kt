/*
 * Presents an untyped upstream Flow as Flow<Retorno>, delegating collection to the upstream
 * through a CancelaAgendamentoCollector that maps every value.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelaAgendamentoFlow(
    private val upstream: Flow<*>,
    private val mapper: RetornoMapper
) : Flow<Retorno> {
    override suspend fun collect(collector: FlowCollector<Retorno>) {
        // Each collect call collects the upstream again.
        upstream.collect(CancelaAgendamentoCollector(
            collector, mapper
        ))
    }
}
