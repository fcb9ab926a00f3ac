/*
 * Adapts UsuarioMobileService to the UsuarioMobileDataSource interface by forwarding each of the
 * three methods' arguments unchanged to the matching service method inside executeApiCall from
 * BaseDataSource. The class keeps no state beyond the injected service, so calls may come in any
 * order.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.usuariomobile

import br.org.galnonix.ici.saudeja.model.common.MensagemRetornoVo
import kotlin.Unit
import br.org.galnonix.ici.saudeja.api.UsuarioMobileService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.request.AlterarExibicaoPreNatalRequest
import br.org.galnonix.ici.saudeja.model.request.CadastroSenhaUsuarioMobileRequest
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaV2Request

class UsuarioMobileDataSourceImpl(
    private val service: UsuarioMobileService
) : BaseDataSource(), UsuarioMobileDataSource {

    override fun alterarExibicaoPreNatal(request: AlterarExibicaoPreNatalRequest) = executeApiCall {
        service.alterarExibicaoPreNatal(request)
    }

    /**
     * The user code and request are passed in the same order the service method takes them.
     */
    override fun cadastraSenha(
        cdUsuario: Int,
        request: CadastroSenhaUsuarioMobileRequest
    ) = executeApiCall {
        service.cadastraSenha(cdUsuario, request)
    }

    override fun uploadDocumentos(cdUsuario: Int, request: UploadDocumentoAprovacaoSenhaV2Request) = executeApiCall {
        service.uploadDocumentos(cdUsuario, request)
    }

}
