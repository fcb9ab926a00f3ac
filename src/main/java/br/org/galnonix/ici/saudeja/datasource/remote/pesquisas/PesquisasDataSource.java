/*
 * Declares two survey-URL lookups returning PesquisaResponse through a coroutine Flow, one keyed
 * by an AnaliseImagemRequest, the other by a user id.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.pesquisas;

import br.org.galnonix.ici.saudeja.model.response.PesquisaResponse;
import br.org.galnonix.ici.saudeja.model.request.AnaliseImagemRequest;

import kotlinx.coroutines.flow.Flow;

public interface PesquisasDataSource {

    Flow<PesquisaResponse> buscarUrlPesquisa(AnaliseImagemRequest analiseImagemRequest);

    Flow<PesquisaResponse> buscarUrlPesquisaUsuario(int idUsuario);
}
