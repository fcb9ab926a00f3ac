package br.org.galnonix.ici.saudeja.datasource.remote.usuarioecidadao;

import br.org.galnonix.ici.saudeja.model.request.AtualizarUsuarioEcidadaoRequest;

import kotlinx.coroutines.flow.c_2;

public interface UsuarioECidadaoDataSource {
    /*Busca se é preciso atualizar as informações referentes ao usuario ecidadao*/
    c_2 buscarAtualizacao(int cpf);

    /*Atualiza as informações do usuário*/
    c_2 atualizarInformacoes(AtualizarUsuarioEcidadaoRequest atualizarUsuarioEcidadaoRequest);
}
