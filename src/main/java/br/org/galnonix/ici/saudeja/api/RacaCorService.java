/*
 * Declares one Retrofit GET on raca-cores whose body converts directly to a List of
 * RacaCorResponse, with no generic wrapper around it.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.GET;

import br.org.galnonix.ici.saudeja.model.response.RacaCorResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RacaCorService {

    @GET("raca-cores")
    Object getRacaCor(Continuation<? super Response<List<RacaCorResponse>>> continuation);
}
