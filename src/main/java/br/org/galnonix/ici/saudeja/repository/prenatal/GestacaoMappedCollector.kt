/*
 * Maps each RetornoGenericoListHistoricoDeGestacaoVo from an untyped Flow into its domain model
 * and forwards it to the wrapped downstream collector.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListHistoricoDeGestacao
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListHistoricoDeGestacaoVo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector customizado que mapeia RetornoGenericoListHistoricoDeGestacaoVo -> RetornoGenericoListHistoricoDeGestacao
 */
class GestacaoMappedCollector(
    private val collector: FlowCollector<RetornoGenericoListHistoricoDeGestacao?>,
    private val mapper: PreNatalMapper
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only non-null items of this VO type are accepted; anything else makes this cast throw.
        val vo = value as RetornoGenericoListHistoricoDeGestacaoVo
        val gestacao = mapper.mapRetornoGenericoListHistoricoDeGestacaoVoToDomain(vo)
        // The source's emit call suspends until this downstream emit returns.
        collector.emit(gestacao)
    }
}
