package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.o_2;

import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.InfoUsuarioExigenciaSenhaRequestVo;
import br.org.galnonix.ici.saudeja.model.request.LoginComTokenRequestVo;
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaRequest;
import br.org.galnonix.ici.saudeja.model.request.LoginSaudeJaTokenTerceiroRequestVo;
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaVo;
import br.org.galnonix.ici.saudeja.model.response.RespostaValidacaoTokenTerceiroVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoLoginComTokenTerceiroVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoLoginVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;

import r1.d_2;

/**
 * Four login routes exist here. The password, token and consistency routes all end in
 * RetornoGenericoLoginVo, while the third-party token route returns its own wrapper.
 */
public interface LoginService {

	@o_2("LoginResource/realizarLogin")
	public Object efetuarCidadaoLoginVo(
			@a_2 LoginSaudeJaRequest loginSaudeJaRequest, d_2<? super E_2<RetornoGenericoLoginVo>> continuation);

	/**
	 * The first step of the third-party token flow. Its result type differs from the other logins;
	 * realizarConsistenciaRespostasComTokenTerceiro then takes a RespostaValidacaoTokenTerceiroVo
	 * and yields the usual RetornoGenericoLoginVo.
	 */
	@o_2("LoginResource/realizarLoginComTokenTerceiro")
	public Object realizarLoginComTokenTerceiro(
			@a_2 LoginSaudeJaTokenTerceiroRequestVo loginSaudeJaTokenTerceiroRequestVo, d_2<? super E_2<RetornoGenericoLoginComTokenTerceiroVo>> continuation);

	@o_2("LoginResource/realizarConsistenciaRespostasComTokenTerceiro")
	public Object realizarConsistenciaRespostasComTokenTerceiro(
			@a_2 RespostaValidacaoTokenTerceiroVo respostaValidacaoTokenTerceiroVo, d_2<? super E_2<RetornoGenericoLoginVo>> continuation);

	@o_2("LoginResource/realizarLoginComToken")
	public Object efetuarCidadaoLoginVoComToken(
			@a_2 LoginComTokenRequestVo loginComTokenRequestVo, d_2<? super E_2<RetornoGenericoLoginVo>> continuation);	

	/**
	 * This call and buscarUrlPaginaPoliticaDePrivacidade take no request object and both yield a
	 * string wrapper. Only the route string separates them.
	 */
	@o_2("LoginResource/buscarUrlPoliticaDePrivacidade")
	public Object buscarUrlPoliticaDePrivacidade(d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	@o_2("LoginResource/buscarUrlPaginaPoliticaDePrivacidade")
	public Object buscarUrlPaginaPoliticaDePrivacidade(d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	/**
	 * aceitarTermoUso and atualizarTokenFireBase take a UsuarioVo and yield RetornoVo. Each change
	 * must travel in the UsuarioVo fields.
	 */
	@o_2("LoginResource/aceitarTermoDeUso")
	public Object aceitarTermoUso(
			@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoVo>> continuation);	 	
	
	@o_2("LoginResource/atualizarTokenFireBase")
	public Object atualizarTokenFireBase(
			@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoVo>> continuation);

	/**
	 * The parameter is named loginRequestVo in both calls below, but the two types differ:
	 * InfoUsuarioExigenciaSenhaRequestVo here and UploadDocumentoAprovacaoSenhaVo next.
	 */
	@o_2("LoginResource/getInformacaoUsuarioExigenciaSenha")
	public Object getInformacaoUsuarioExigenciaSenha(
			@a_2 InfoUsuarioExigenciaSenhaRequestVo loginRequestVo, d_2<? super E_2<RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo>> continuation);
	
	@o_2("LoginResource/uploadDocumentosAprovacaoSenha")
	public Object uploadDocumentosAprovacaoSenha(
			@a_2 UploadDocumentoAprovacaoSenhaVo loginRequestVo, d_2<? super E_2<RetornoVo>> continuation);
		

}
