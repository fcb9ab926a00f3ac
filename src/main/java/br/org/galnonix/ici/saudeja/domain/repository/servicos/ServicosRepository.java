/*
 * Declares the service-menu and document operations the domain layer calls, and each one returns a
 * kotlinx Flow. Most are keyed by a numeric user id. getMenusServicos takes a parent service id
 * instead, and emitirCarteirinhaDIPCa sends an upload request object.
 */
package br.org.galnonix.ici.saudeja.domain.repository.servicos;

import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaRequest;

import br.org.galnonix.ici.saudeja.domain.model.servicos.AtestadoDeclaracaoResponse;
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarteirinhaDIPCaResponse;
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarterinhaCancerMensagemResponse;
import br.org.galnonix.ici.saudeja.domain.model.servicos.MenusServicosResponse;
import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaResponse;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ServicosRepository {
    Flow<MenusServicosResponse> getMenusServicos(int idServicoPai);

    Flow<List<AtestadoDeclaracaoResponse>> getDocumentosUsuario(int idUsuario);

    Flow<List<CarteirinhaDIPCaResponse>> getHistoricoSolicitacoes(int idUsuario);

    /**
     * Emits a String rather than a response model, as getAtestadoAutomaticoUsuario also does.
     */
    Flow<String> getCarteirinhaDIPCa(int idUsuario);

    Flow<CarterinhaCancerMensagemResponse> getMensagensEmissaoCarteirinha();

    Flow<UploadDocumentoCarterinhaResponse> emitirCarteirinhaDIPCa(UploadDocumentoCarterinhaRequest uploadDocumentoCarterinhaRequest);

    /**
     * Takes the menu service id, then the user id, then a phone number string; swapping the two
     * ints still compiles, so callers must keep this order.
     */
    Flow<String> getAtestadoAutomaticoUsuario(int idMenuServico,
                                      int idUsuario,
                                      String numeroCelular);
}
