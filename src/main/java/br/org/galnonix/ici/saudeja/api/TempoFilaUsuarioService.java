/*
 * Declares one Retrofit GET for a user's tempo-fila-usuario data, written as a Kotlin suspend
 * call.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.response.TemposFilaUsuarioResponse;

import kotlin.coroutines.Continuation;

public interface TempoFilaUsuarioService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root. Any path segments in
     * the base URL are dropped, unlike the relative paths in the other interfaces.
     */
    @GET("/tempo-fila-usuario/usuario/{cdUsuario}")
    Object buscarTempoFila(
        @Path("cdUsuario") int cdUsuario,
        Continuation<? super Response<TemposFilaUsuarioResponse>> continuation);
}
