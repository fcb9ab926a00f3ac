/*
 * Declares service-area operations, each returning a coroutine Flow: a user's documents, the
 * service menus, request history and issuance messages as value objects, plus a card issuance
 * call. Two members, the card and the automatic certificate, return a raw OkHttp ResponseBody
 * instead.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.servicos;

import br.org.galnonix.ici.saudeja.model.servicos.AtestadoDeclaracaoResponseVo;
import br.org.galnonix.ici.saudeja.model.servicos.CarteirinhaDIPCaResponseVo;
import br.org.galnonix.ici.saudeja.model.servicos.CarterinhaCancerMensagemResponseVo;
import br.org.galnonix.ici.saudeja.model.servicos.MenusServicosResponseVo;
import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaResponseVo;
import java.util.List;
import okhttp3.ResponseBody;
import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaRequestVo;

import kotlinx.coroutines.flow.Flow;

public interface ServicosDataSource {

    Flow<List<AtestadoDeclaracaoResponseVo>> getDocumentosUsuario(int idUsuario);

    Flow<MenusServicosResponseVo> getMenusServicos(int idUsuario);

    Flow<ResponseBody> getCarteirinhaDIPCa(int idService);

    Flow<UploadDocumentoCarterinhaResponseVo> emitirCarteirinhaDIPCa(UploadDocumentoCarterinhaRequestVo uploadDocumentoCarterinhaRequestVo);

    /**
     * The collector must read this ResponseBody once and close it. The call is keyed by two
     * separate integer ids and a service UUID string.
     */
    Flow<ResponseBody> getAtestadoAutomaticoUsuario(int idUsuario, int codUsuario, String servicoUuid);

    Flow<List<CarteirinhaDIPCaResponseVo>> getHistoricoSolicitacoes(int idUsuario);

    Flow<CarterinhaCancerMensagemResponseVo> getMensagensEmissaoCarteirinha();
}
