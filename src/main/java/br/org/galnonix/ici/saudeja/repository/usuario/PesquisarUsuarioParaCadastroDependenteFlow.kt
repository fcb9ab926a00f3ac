/*
 * Adapts a flow of RetornoGenericoUsuarioDependenteVo into a flow of nullable
 * RetornoGenericoUsuarioDependente values, mapping each element through UsuarioMapper inside
 * PesquisarUsuarioParaCadastroDependenteFlowCollector as the upstream emits it.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoUsuarioDependente
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoUsuarioDependenteVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PesquisarUsuarioParaCadastroDependenteFlow(
    private val upstream: Flow<RetornoGenericoUsuarioDependenteVo>,
    private val mapper: UsuarioMapper
) : Flow<RetornoGenericoUsuarioDependente?> {
    override suspend fun collect(collector: FlowCollector<RetornoGenericoUsuarioDependente?>) {
        // Upstream completion, failure or cancellation ends this collect in the same way, because
        // nothing here catches or buffers.
        upstream.collect(PesquisarUsuarioParaCadastroDependenteFlowCollector(collector, mapper))
    }
}
