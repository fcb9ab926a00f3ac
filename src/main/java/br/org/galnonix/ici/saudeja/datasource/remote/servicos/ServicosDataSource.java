package br.org.galnonix.ici.saudeja.datasource.remote.servicos;

import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaRequestVo;

import kotlinx.coroutines.flow.Flow;

public interface ServicosDataSource {

    Flow getDocumentosUsuario(int idUsuario);

    Flow getMenusServicos(int idUsuario);

    /**
     * Keyed by idService, unlike the idUsuario keys the other lookups here use.
     */
    Flow getCarteirinhaDIPCa(int idService);

    Flow emitirCarteirinhaDIPCa(UploadDocumentoCarterinhaRequestVo uploadDocumentoCarterinhaRequestVo);

    /**
     * Needs two user identifiers, idUsuario and codUsuario, plus the service UUID string.
     */
    Flow getAtestadoAutomaticoUsuario(int idUsuario, int codUsuario, String servicoUuid);

    Flow getHistoricoSolicitacoes(int idUsuario);

    Flow getMensagensEmissaoCarteirinha();
}
