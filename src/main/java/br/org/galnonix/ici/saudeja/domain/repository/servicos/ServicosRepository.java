package br.org.galnonix.ici.saudeja.domain.repository.servicos;

import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaRequest;

import kotlinx.coroutines.flow.Flow;

/**
 * Service menus, user documents, requests and card issuance. Every result is a raw Flow, and
 * callers cast what they collect.
 */
public interface ServicosRepository {
    Flow getMenusServicos(int idServicoPai);

    Flow getDocumentosUsuario(int idUsuario);

    Flow getHistoricoSolicitacoes(int idUsuario);

    Flow getCarteirinhaDIPCa(int idUsuario);

    Flow getMensagensEmissaoCarteirinha();

    Flow emitirCarteirinhaDIPCa(UploadDocumentoCarterinhaRequest uploadDocumentoCarterinhaRequest);

    /**
     * Needs the menu id, the user id and the phone number.
     */
    Flow getAtestadoAutomaticoUsuario(int idMenuServico,
                                      int idUsuario,
                                      String numeroCelular);
}
