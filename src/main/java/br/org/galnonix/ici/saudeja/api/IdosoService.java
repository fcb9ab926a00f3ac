/*
 * Declares three POST routes under IdosoResource/ that Retrofit runs as suspending calls. The two
 * declarar routes share the UsuarioIdosoVo body and the RetornoVo result, and they differ only in
 * route.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoBuscarPacientesIdososVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioIdosoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlin.coroutines.Continuation;

public interface IdosoService {

	/**
	 * Sends a UsuarioVo and parses the answer into RetornoGenericoBuscarPacientesIdososVo.
	 */
	@POST("IdosoResource/buscarPacientesIdosos")
	public Object buscarPacientesIdosos(
			@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoGenericoBuscarPacientesIdososVo>> continuation);

	/**
	 * Shares both its body and result types with declararNaoAcamado, so swapping the two route
	 * strings would still compile.
	 */
	@POST("IdosoResource/declararAcamado")
	public Object declararAcamado(
			@Body UsuarioIdosoVo usuarioIdosoVo, Continuation<? super Response<RetornoVo>> continuation);

	@POST("IdosoResource/declararNaoAcamado")
	public Object declararNaoAcamado(
			@Body UsuarioIdosoVo usuarioIdosoVo, Continuation<? super Response<RetornoVo>> continuation);
}
