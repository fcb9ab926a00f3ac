package br.org.galnonix.ici.saudeja.domain.repository.usuarioecidadao;

import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizarUsuarioEcidadao;

import kotlinx.coroutines.flow.Flow;

/**
 * Updates and fetches citizen data. The fetch is looked up by user id.
 */
public interface UsuarioECidadaoRepository {
    Flow atualizarInformacoes(AtualizarUsuarioEcidadao atualizarUsuarioEcidadao);

    Flow buscarAtualizacao(int idUsuario);
}
