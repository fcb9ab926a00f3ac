/*
 * Forwards each call straight to the injected UsuarioECidadaoService inside executeApiCall from
 * BaseDataSource, so both operations share that base class's call handling and their return types
 * are inferred from it.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.usuarioecidadao

import br.org.galnonix.ici.saudeja.model.response.AtualizacaoDadosUsuarioECidadaoResponse
import kotlin.Unit
import br.org.galnonix.ici.saudeja.api.UsuarioECidadaoService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.request.AtualizarUsuarioEcidadaoRequest

class UsuarioECidadaoDataSourceImpl(
    private val service: UsuarioECidadaoService
) : BaseDataSource(), UsuarioECidadaoDataSource {

    override fun atualizarInformacoes(body: AtualizarUsuarioEcidadaoRequest) = executeApiCall {
        service.atualizarInformacoes(body)
    }

    /**
     * The user code is passed through unchanged, and no check on it is made here.
     */
    override fun buscarAtualizacao(cdUsuario: Int) = executeApiCall {
        service.buscarAtualizacao(cdUsuario)
    }

}
