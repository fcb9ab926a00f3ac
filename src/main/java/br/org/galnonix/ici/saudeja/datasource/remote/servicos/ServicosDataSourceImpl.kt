/*
 * Implements ServicosDataSource as a thin adapter over the injected ServicosService: each of its
 * seven methods forwards its arguments unchanged to the same-named service method inside the
 * inherited executeApiCall block and returns the resulting Flow. No state is kept beyond the
 * service reference, so the methods can be called in any order, and this class adds no error
 * handling of its own.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.servicos



import okhttp3.ResponseBody
import br.org.galnonix.ici.saudeja.api.ServicosService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.servicos.AtestadoDeclaracaoResponseVo
import br.org.galnonix.ici.saudeja.model.servicos.CarteirinhaDIPCaResponseVo
import br.org.galnonix.ici.saudeja.model.servicos.CarterinhaCancerMensagemResponseVo
import br.org.galnonix.ici.saudeja.model.servicos.MenusServicosResponseVo
import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaRequestVo
import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaResponseVo

import kotlinx.coroutines.flow.Flow

class ServicosDataSourceImpl(
    private val service: ServicosService
) : BaseDataSource(),
    ServicosDataSource {

    /**
     * Forwards the request object as given and types the reply as a parsed response model rather
     * than raw bytes.
     */
    override fun emitirCarteirinhaDIPCa(
        solicitacao: UploadDocumentoCarterinhaRequestVo
    ): Flow<UploadDocumentoCarterinhaResponseVo> =
        executeApiCall {
            service.emitirCarteirinhaDIPCa(
                solicitacao
            )
        }

    /**
     * Returns a raw ResponseBody rather than a parsed model, so the caller must read and close it;
     * the three arguments are forwarded by position in this order.
     */
    override fun getAtestadoAutomaticoUsuario(
        cdUsuario: Int,
        cdAtendimento: Int,
        tipoDocumento: String
    ): Flow<ResponseBody> =
        executeApiCall {
            service.getAtestadoAutomaticoUsuario(
                cdUsuario,
                cdAtendimento,
                tipoDocumento
            )
        }

    /**
     * Also yields a raw ResponseBody, selected only by the user code.
     */
    override fun getCarteirinhaDIPCa(cdUsuario: Int): Flow<ResponseBody> =
        executeApiCall {
            service.getCarteirinhaDIPCa(cdUsuario)
        }

    override fun getDocumentosUsuario(cdUsuario: Int): Flow<List<AtestadoDeclaracaoResponseVo>> =
        executeApiCall {
            service.getDocumentosUsuario(cdUsuario)
        }

    override fun getHistoricoSolicitacoes(cdUsuario: Int): Flow<List<CarteirinhaDIPCaResponseVo>> =
        executeApiCall {
            service.getHistoricoSolicitacoes(cdUsuario)
        }

    /**
     * The only method here with no user code, so nothing per user is passed at this layer.
     */
    override fun getMensagensEmissaoCarteirinha(): Flow<CarterinhaCancerMensagemResponseVo> =
        executeApiCall {
            service.getMensagensEmissaoCarteirinha()
        }

    override fun getMenusServicos(cdUsuario: Int): Flow<MenusServicosResponseVo> =
        executeApiCall {
            service.getMenusServicos(cdUsuario)
        }
}
