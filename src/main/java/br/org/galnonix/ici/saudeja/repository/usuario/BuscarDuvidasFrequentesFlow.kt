/*
 * Presents a flow of raw RetornoGenericoListDuvidasFrequentesCadastroVo as a flow of nullable
 * domain results. Nothing runs until collect is called. Each call then subscribes the upstream
 * again with a fresh BuscarDuvidasFrequentesCollector, so mapping is lazy and repeats for every
 * collection.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListDuvidasFrequentesCadastro
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesCadastroVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BuscarDuvidasFrequentesFlow (private val upstream: Flow<RetornoGenericoListDuvidasFrequentesCadastroVo>, private val mapper: UsuarioMapper): Flow<RetornoGenericoListDuvidasFrequentesCadastro?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RetornoGenericoListDuvidasFrequentesCadastro?>) {
        // Suspends until the upstream completes, and upstream exceptions propagate unchanged to
        // the caller.
        upstream.collect(BuscarDuvidasFrequentesCollector(collector, mapper))
    }
}
