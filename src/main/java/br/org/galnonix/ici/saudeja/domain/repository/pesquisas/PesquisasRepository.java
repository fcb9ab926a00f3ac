package br.org.galnonix.ici.saudeja.domain.repository.pesquisas;

import br.org.galnonix.ici.saudeja.domain.model.pesquisas.AnaliseImagem;

import kotlinx.coroutines.flow.Flow;

/**
 * Survey URL lookups, either from an image analysis request or from a user id.
 */
public interface PesquisasRepository {
    Flow buscarUrlPesquisa(AnaliseImagem request);

    Flow buscarUrlPesquisaUsuario(int idUsuario);
}
