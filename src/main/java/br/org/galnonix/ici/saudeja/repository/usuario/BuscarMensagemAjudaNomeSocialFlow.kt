/*
 * Presents a flow of raw RetornoGenericoMensagemAjudaNomeSocialVo as a flow of nullable domain
 * results. Collection is cold, so every collect call runs the upstream again through a new
 * BuscarMensagemAjudaNomeSocialCollector, which maps and forwards each value.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoMensagemAjudaNomeSocial
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMensagemAjudaNomeSocialVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BuscarMensagemAjudaNomeSocialFlow (private val upstream: Flow<RetornoGenericoMensagemAjudaNomeSocialVo>, private val mapper: UsuarioMapper): Flow<RetornoGenericoMensagemAjudaNomeSocial?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RetornoGenericoMensagemAjudaNomeSocial?>) {
        // Completion and errors of the upstream pass straight through to the caller.
        upstream.collect(BuscarMensagemAjudaNomeSocialCollector(collector, mapper))
    }
}
