/*
 * Presents an untyped source Flow as a Flow of RetornoGenericoListImagemGestante, mapping each
 * item via ImagemGestacaoMappedCollector while the source is collected.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListImagemGestante
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow customizado que mapeia RetornoGenericoListImagemGestanteVo -> RetornoGenericoListImagemGestante
 */
class ImagemGestacaoMappedFlow(
    private val source: Flow<Any?>,
    private val mapper: PreNatalMapper
) : Flow<RetornoGenericoListImagemGestante?> {



    override suspend fun collect(collector: FlowCollector<RetornoGenericoListImagemGestante?>) {
        // Suspends until the source finishes; items reach the caller's collector in the order the
        // source emits them.
        source.collect(ImagemGestacaoMappedCollector(collector, mapper))
    }
}
