package br.org.galnonix.ici.saudeja.api;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.request.NovoDependenteECidadaoRequest;

import kotlin.coroutines.Continuation;

public interface DependentesService {

	/**
	 * Yields Unit rather than a typed RetornoGenerico wrapper, unlike the Resource-style routes.
	 */
	@POST("dependentes/sessao-ecidadao")
	public Object salvarDependente(@Body NovoDependenteECidadaoRequest novoDependenteECidadaoRequest, Continuation<? super Response<Unit>> continuation);

}
