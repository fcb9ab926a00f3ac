/*
 * Exposes one body-less GET route, resolved against the base URL, whose response is parsed into a
 * List of NacionalidadeResponse.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.GET;

import br.org.galnonix.ici.saudeja.model.response.NacionalidadeResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NacionalidadesService {

	@GET("nacionalidades")
	public Object buscarNacionalidade(Continuation<? super Response<List<NacionalidadeResponse>>> continuation);

}
