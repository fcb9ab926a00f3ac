/*
 * Declares one Retrofit suspend GET on condicao-moradias, with no request parameters, whose body
 * is converted into a List of CondicaoMoradiaResponse.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.GET;

import br.org.galnonix.ici.saudeja.model.response.CondicaoMoradiaResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract interface CondicoesMoradiaService
{
  @GET("condicao-moradias")
  public abstract Object buscarCondicoesMoradia(Continuation<? super Response<List<CondicaoMoradiaResponse>>> continuation);
}
