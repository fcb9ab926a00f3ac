/*
 * Wraps a Flow of contraction-history response objects as a Flow of nullable domain results,
 * creating a SalvarHistoricoDeContracaoEmitter for every collector so mapping runs during
 * collection.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoRetornoSalvarHistoricoContracao
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoSalvarHistoricoContracaoVo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SalvarHistoricoDeContracaoFlow(
    private val flow: Flow<RetornoGenericoRetornoSalvarHistoricoContracaoVo>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoRetornoSalvarHistoricoContracao?> {

    override suspend fun collect(collector: FlowCollector<RetornoGenericoRetornoSalvarHistoricoContracao?>) {
        // Collecting twice runs the upstream twice, because each call delegates to flow.collect
        // again.
        flow.collect(SalvarHistoricoDeContracaoEmitter(collector, mapper))
    }
}
