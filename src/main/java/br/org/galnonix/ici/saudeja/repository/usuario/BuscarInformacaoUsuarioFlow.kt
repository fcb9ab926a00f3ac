/*
 * Wraps a raw user-info flow as a flow of nullable domain results. Each collect call subscribes
 * the upstream anew with a BuscarInformacaoUsuarioCollector. As a result, the session and
 * preference writes repeat for every collection and for every emitted value.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoUsuarioVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unhandled_exception")
class BuscarInformacaoUsuarioFlow(private val upstream: Flow<RetornoGenericoInformacaoUsuarioVo>, private val repository: UsuarioRepositoryImpl): Flow<RetornoGenericoInformacaoUsuario?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<RetornoGenericoInformacaoUsuario?>) {
        upstream.collect(BuscarInformacaoUsuarioCollector(collector,repository))
    }
}
