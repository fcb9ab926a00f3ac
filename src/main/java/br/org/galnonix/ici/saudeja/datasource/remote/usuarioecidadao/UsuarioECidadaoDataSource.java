package br.org.galnonix.ici.saudeja.datasource.remote.usuarioecidadao;

import br.org.galnonix.ici.saudeja.model.response.AtualizacaoDadosUsuarioECidadaoResponse;
import kotlin.Unit;
import br.org.galnonix.ici.saudeja.model.request.AtualizarUsuarioEcidadaoRequest;

import kotlinx.coroutines.flow.Flow;

public interface UsuarioECidadaoDataSource {
    /*Busca se é preciso atualizar as informações referentes ao usuario ecidadao*/
    Flow<AtualizacaoDadosUsuarioECidadaoResponse> buscarAtualizacao(int cpf);

    /*Atualiza as informações do usuário*/
    Flow<Unit> atualizarInformacoes(AtualizarUsuarioEcidadaoRequest atualizarUsuarioEcidadaoRequest);
}
