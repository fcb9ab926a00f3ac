/*
 * Exposes an untyped source Flow as a typed RetornoGenericoListInformacaoContracao Flow, mapping
 * every source item through ContracaoMappedCollector as it is collected.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListInformacaoContracao
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow customizado que mapeia RetornoGenericoListInformacaoContracaoVo -> RetornoGenericoListInformacaoContracao
 */
class ContracaoMappedFlow(
    private val source: Flow<Any?>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoListInformacaoContracao?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListInformacaoContracao?>) {
        // Nothing is cached: every collect call collects the source again through a new mapping
        // collector, so the mapping is redone each time.
        source.collect(ContracaoMappedCollector(collector, mapper))
    }
}
