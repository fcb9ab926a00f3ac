/*
 * Converts each RetornoGenericoRetornoSalvarHistoricoContracaoVo into its domain form through
 * PreNatalMapper and passes it to a collector typed for nullable results, so downstream code must
 * handle null.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoRetornoSalvarHistoricoContracao
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoSalvarHistoricoContracaoVo

import kotlinx.coroutines.flow.FlowCollector

class SalvarHistoricoDeContracaoEmitter(
    private val collector: FlowCollector<RetornoGenericoRetornoSalvarHistoricoContracao?>,
    private val mapper: PreNatalMapper
) : FlowCollector<RetornoGenericoRetornoSalvarHistoricoContracaoVo> {

    override suspend fun emit(value: RetornoGenericoRetornoSalvarHistoricoContracaoVo) {
        // The non-null input may map to a value the downstream type allows to be null; it is
        // forwarded unchanged.
        collector.emit(mapper.mapRetornoGenericoRetornoSalvarHistoricoContracaoVoToDomain(value))
    }
}
