package br.org.galnonix.ici.saudeja.api;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.glicosimetro.RegistroGlicosimetroEmmitecRequestVo;

import kotlin.coroutines.Continuation;

/**
 * The route is "measurements/..." rather than a Resource path, and the result is Unit with no
 * typed body.
 */
public interface EmmitecService {

	@POST("measurements/glucose/upload")
	public Object enviarMedicaoGlicose(@Body RegistroGlicosimetroEmmitecRequestVo registroGlicosimetroEmmitecRequestVo,
			Continuation<? super Response<Unit>> continuation);
}
