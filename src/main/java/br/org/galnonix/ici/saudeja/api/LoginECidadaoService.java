package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.f_2;
import G2.o_2;

import br.org.galnonix.ici.saudeja.model.common.LoginVo;
import br.org.galnonix.ici.saudeja.model.request.LoginECidadaoRequest;
import br.org.galnonix.ici.saudeja.model.request.LoginSairRequest;
import br.org.galnonix.ici.saudeja.model.response.InformacaTelaMudancaLoginResponse;
import br.org.galnonix.ici.saudeja.model.response.LinkLoginResponse;

import r1.d_2;

/**
 * login and getEnderecoLogin share the route string "login-ecidadao"; only their annotations, o_2
 * and f_2, differ.
 */
public interface LoginECidadaoService {

	@o_2("login-ecidadao")
	public Object login(@a_2 LoginECidadaoRequest loginECidadaoRequest, d_2<? super E_2<LoginVo>> continuation);

	/**
	 * Yields N1.E_2, so the caller gets no typed body back from sair.
	 */
	@o_2("login-ecidadao/sair")
	public Object sair(@a_2 LoginSairRequest loginSairRequest, d_2<? super E_2<N1.E_2>> continuation);

	@f_2("login-ecidadao/informacao-mudanca-login")
	public Object getInformacaoTelaMudancaLogin(d_2<? super E_2<InformacaTelaMudancaLoginResponse>> continuation);

	@f_2("login-ecidadao")
	public Object getEnderecoLogin(d_2<? super E_2<LinkLoginResponse>> continuation);
}
