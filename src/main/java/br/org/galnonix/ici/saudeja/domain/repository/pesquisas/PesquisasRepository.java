/*
 * Declares two ways to get a Pesquisa as a Flow: from an AnaliseImagem request or from a numeric
 * user id.
 */
package br.org.galnonix.ici.saudeja.domain.repository.pesquisas;

import br.org.galnonix.ici.saudeja.domain.model.pesquisas.AnaliseImagem;

import br.org.galnonix.ici.saudeja.domain.model.pesquisas.Pesquisa;

import kotlinx.coroutines.flow.Flow;

public interface PesquisasRepository {
    Flow<Pesquisa> buscarUrlPesquisa(AnaliseImagem request);

    Flow<Pesquisa> buscarUrlPesquisaUsuario(int idUsuario);
}
