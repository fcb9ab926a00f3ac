/*
 * Declares two Retrofit suspend GETs under caps-inscricoes that insert the int user code into the
 * {cdUsuario} path segment.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.caps.MenuCapsResponseVo;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public abstract interface CapsService
{
  /**
   * The reply is a raw ResponseBody with no converter applied, so the caller must consume and
   * close it.
   */
  @GET("caps-inscricoes/documento/usuario/{cdUsuario}")
  public abstract Object buscarComprovanteCaps(@Path("cdUsuario") int cdUsuario, Continuation<? super Response<ResponseBody>> continuation);
  
  @GET("caps-inscricoes/menu/usuario/{cdUsuario}")
  public abstract Object buscarMenuCapsHabilitado(@Path("cdUsuario") int cdUsuario, Continuation<? super Response<MenuCapsResponseVo>> continuation);
}
