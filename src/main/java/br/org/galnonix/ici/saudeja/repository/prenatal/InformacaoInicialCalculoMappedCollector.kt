/*
 * Maps each RetornoGenericoInformacaoCalcGestacaoVo from an untyped Flow into its domain type and
 * passes it on.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoCalcGestacaoVo
import kotlinx.coroutines.flow.FlowCollector
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoInformacaoCalcGestacao

/**
 * Collector customizado que mapeia RetornoGenericoInformacaoCalcGestacaoVo -> InformacaoCalcGestacao
 */
class InformacaoInicialCalculoMappedCollector(
    private val collector: FlowCollector<RetornoGenericoInformacaoCalcGestacao?>,
    private val mapper: PreNatalMapper
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast accepts only a non-null RetornoGenericoInformacaoCalcGestacaoVo; null or any
        // other item throws and aborts the collection.
        val vo = value as RetornoGenericoInformacaoCalcGestacaoVo
        val calc = mapper.mapRetornoGenericoInformacaoCalcGestacaoVoToDomain(vo)
        // The mapper's result goes downstream unchanged; nothing is skipped or filtered here.
        collector.emit(calc)
    }
}
