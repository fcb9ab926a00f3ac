package br.org.galnonix.ici.saudeja.api;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.request.DivergenciaSexoRequest;

import kotlin.coroutines.Continuation;

public interface DivergenciaSexoECidadaoService {

	/**
	 * This is the only route here under PUT. "{cdUsuario}" must match the Path name, and the
	 * request object is passed alongside the int.
	 */
	@PUT("divergencia-sexo-ecidadaos/usuario/{cdUsuario}")
	public Object atualizarInformacaoSexo(@Path("cdUsuario") int cdUsuario, @Body DivergenciaSexoRequest divergenciaSexoRequest,
			Continuation<? super Response<Unit>> continuation);

}
