/*
 * Declares a Retrofit GET that reads usuario-ecidadaos data for a user code and a POST that sends
 * an update, both as Kotlin suspend calls.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.Unit;

import br.org.galnonix.ici.saudeja.model.request.AtualizarUsuarioEcidadaoRequest;
import br.org.galnonix.ici.saudeja.model.response.AtualizacaoDadosUsuarioECidadaoResponse;

import kotlin.coroutines.Continuation;

public interface UsuarioECidadaoService {

    @GET("usuario-ecidadaos/usuario/{cdUsuario}")
    Object buscarAtualizacao(
        @Path("cdUsuario") int cdUsuario,
        Continuation<? super Response<AtualizacaoDadosUsuarioECidadaoResponse>> continuation
    );

    /**
     * Response<Unit> makes Retrofit discard the reply body, so success is known only from the HTTP
     * status.
     */
    @POST("usuario-ecidadaos/atualizar")
    Object atualizarInformacoes(
        @Body AtualizarUsuarioEcidadaoRequest atualizarUsuarioEcidadaoRequest,
        Continuation<? super Response<Unit>> continuation
    );
}
