/*
 * Declares two Retrofit suspend calls on the bloqueio-usuario-mobile resource. The first is a POST
 * that sends a BloqueioUsuarioRequest; the second is a GET on its mensagem-confirmacao subpath
 * that sends nothing. Both answer with a RetornoVo.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.request.BloqueioUsuarioRequest;

import kotlin.coroutines.Continuation;

public abstract interface BloqueioUsuarioService
{
  @POST("bloqueio-usuario-mobile")
  public abstract Object bloquearUsuario(@Body BloqueioUsuarioRequest request, Continuation<? super Response<RetornoVo>> continuation);
  
  @GET("bloqueio-usuario-mobile/mensagem-confirmacao")
  public abstract Object bloquearUsuarioMensagem(Continuation<? super Response<RetornoVo>> continuation);
}
