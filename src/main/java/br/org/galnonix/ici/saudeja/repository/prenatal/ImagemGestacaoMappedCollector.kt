/*
 * Maps each RetornoGenericoListImagemGestanteVo from an untyped Flow to its domain model through
 * PreNatalMapper and forwards it downstream.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListImagemGestante
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListImagemGestanteVo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector customizado que mapeia RetornoGenericoListImagemGestanteVo -> RetornoGenericoListImagemGestante
 */
class ImagemGestacaoMappedCollector(
    private val collector: FlowCollector<RetornoGenericoListImagemGestante?>,
    private val mapper: PreNatalMapper
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or differently typed item fails this cast with an exception, so the source must
        // emit only this VO type.
        val vo = value as RetornoGenericoListImagemGestanteVo
        val gestante = mapper.mapRetornoGenericoListImagemGestanteVoToDomain(vo)
        collector.emit(gestante)
    }
}
