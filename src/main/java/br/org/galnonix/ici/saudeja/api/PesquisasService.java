/*
 * Declares two routes that both answer with PesquisaResponse: a GET keyed by an int user code and
 * a POST carrying an AnaliseImagemRequest.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.request.AnaliseImagemRequest;
import br.org.galnonix.ici.saudeja.model.response.PesquisaResponse;

import kotlin.coroutines.Continuation;

public interface PesquisasService {

	/**
	 * The leading slash makes Retrofit resolve the route against the host root, dropping any path
	 * in the base URL; the POST below does the same.
	 */
	@GET("/pesquisas/usuario/{cdUsuario}")
	public Object buscarUrlPesquisaUsuario(@Path("cdUsuario") int cdUsuario, Continuation<? super Response<PesquisaResponse>> continuation);

	@POST("/documentos/analise-imagem")
	public Object buscarUrlPesquisa(@Body AnaliseImagemRequest analiseImagemRequest, Continuation<? super Response<PesquisaResponse>> continuation);
}
