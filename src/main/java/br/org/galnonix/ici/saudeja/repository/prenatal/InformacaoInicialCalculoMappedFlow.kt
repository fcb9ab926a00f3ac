/*
 * Turns an untyped source Flow into a Flow of RetornoGenericoInformacaoCalcGestacao by collecting
 * the source through InformacaoInicialCalculoMappedCollector.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoInformacaoCalcGestacao

/**
 * Flow customizado que mapeia RetornoGenericoInformacaoCalcGestacaoVo -> InformacaoCalcGestacao
 */
class InformacaoInicialCalculoMappedFlow(
    private val source: Flow<Any?>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoInformacaoCalcGestacao?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoInformacaoCalcGestacao?>) {
        // Each call builds a new mapping collector around the caller's one, so separate
        // collections share no collector state, only the mapper and the source.
        source.collect(InformacaoInicialCalculoMappedCollector(collector, mapper))
    }
}
