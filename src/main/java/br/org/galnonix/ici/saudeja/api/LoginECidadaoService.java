package br.org.galnonix.ici.saudeja.api;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.LoginVo;
import br.org.galnonix.ici.saudeja.model.request.LoginECidadaoRequest;
import br.org.galnonix.ici.saudeja.model.request.LoginSairRequest;
import br.org.galnonix.ici.saudeja.model.response.InformacaTelaMudancaLoginResponse;
import br.org.galnonix.ici.saudeja.model.response.LinkLoginResponse;

import kotlin.coroutines.Continuation;

/**
 * login and getEnderecoLogin share the route string "login-ecidadao"; only their annotations, POST
 * and GET, differ.
 */
public interface LoginECidadaoService {

	@POST("login-ecidadao")
	public Object login(@Body LoginECidadaoRequest loginECidadaoRequest, Continuation<? super Response<LoginVo>> continuation);

	/**
	 * Yields Unit, so the caller gets no typed body back from sair.
	 */
	@POST("login-ecidadao/sair")
	public Object sair(@Body LoginSairRequest loginSairRequest, Continuation<? super Response<Unit>> continuation);

	@GET("login-ecidadao/informacao-mudanca-login")
	public Object getInformacaoTelaMudancaLogin(Continuation<? super Response<InformacaTelaMudancaLoginResponse>> continuation);

	@GET("login-ecidadao")
	public Object getEnderecoLogin(Continuation<? super Response<LinkLoginResponse>> continuation);
}
