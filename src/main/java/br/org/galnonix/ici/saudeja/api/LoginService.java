/*
 * Declares the LoginResource/ POST routes that Retrofit runs as suspending calls, each resuming
 * with a Response the caller must check before reading body(). Three routes return
 * RetornoGenericoLoginVo, and three return RetornoVo. Two routes take no Body and so send an empty
 * POST body.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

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

import kotlin.coroutines.Continuation;

public interface LoginService {

	/**
	 * The method name differs from the route's last segment, so a search by route finds
	 * realizarLogin, not efetuarCidadaoLoginVo.
	 */
	@POST("LoginResource/realizarLogin")
	public Object efetuarCidadaoLoginVo(
			@Body LoginSaudeJaRequest loginSaudeJaRequest, Continuation<? super Response<RetornoGenericoLoginVo>> continuation);

	/**
	 * Its result type is RetornoGenericoLoginComTokenTerceiroVo, not the RetornoGenericoLoginVo
	 * that the other three login routes return.
	 */
	@POST("LoginResource/realizarLoginComTokenTerceiro")
	public Object realizarLoginComTokenTerceiro(
			@Body LoginSaudeJaTokenTerceiroRequestVo loginSaudeJaTokenTerceiroRequestVo, Continuation<? super Response<RetornoGenericoLoginComTokenTerceiroVo>> continuation);

	/**
	 * Posts a RespostaValidacaoTokenTerceiroVo, a type imported from the model.response package,
	 * and gets RetornoGenericoLoginVo back.
	 */
	@POST("LoginResource/realizarConsistenciaRespostasComTokenTerceiro")
	public Object realizarConsistenciaRespostasComTokenTerceiro(
			@Body RespostaValidacaoTokenTerceiroVo respostaValidacaoTokenTerceiroVo, Continuation<? super Response<RetornoGenericoLoginVo>> continuation);

	/**
	 * Has the same result type as efetuarCidadaoLoginVo, but the body is a LoginComTokenRequestVo.
	 */
	@POST("LoginResource/realizarLoginComToken")
	public Object efetuarCidadaoLoginVoComToken(
			@Body LoginComTokenRequestVo loginComTokenRequestVo, Continuation<? super Response<RetornoGenericoLoginVo>> continuation);	

	/**
	 * Body-less, and identical in types to buscarUrlPaginaPoliticaDePrivacidade; only the route
	 * tells the two apart.
	 */
	@POST("LoginResource/buscarUrlPoliticaDePrivacidade")
	public Object buscarUrlPoliticaDePrivacidade(Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	@POST("LoginResource/buscarUrlPaginaPoliticaDePrivacidade")
	public Object buscarUrlPaginaPoliticaDePrivacidade(Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	/**
	 * The method name aceitarTermoUso and the route segment aceitarTermoDeUso differ; only the
	 * annotation string reaches the server.
	 */
	@POST("LoginResource/aceitarTermoDeUso")
	public Object aceitarTermoUso(
			@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoVo>> continuation);	 	
	
	/**
	 * Has the same UsuarioVo body and RetornoVo result as aceitarTermoUso, so a swapped route
	 * would still compile.
	 */
	@POST("LoginResource/atualizarTokenFireBase")
	public Object atualizarTokenFireBase(
			@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoVo>> continuation);

	/**
	 * The parameter is named loginRequestVo but its type is InfoUsuarioExigenciaSenhaRequestVo;
	 * the name does not affect serialization.
	 */
	@POST("LoginResource/getInformacaoUsuarioExigenciaSenha")
	public Object getInformacaoUsuarioExigenciaSenha(
			@Body InfoUsuarioExigenciaSenhaRequestVo loginRequestVo, Continuation<? super Response<RetornoGenericoInfoUsuarioExigenciaSenhaResponseVo>> continuation);
	
	/**
	 * Also names its parameter loginRequestVo, here an UploadDocumentoAprovacaoSenhaVo, which the
	 * configured converter writes whole into the request body.
	 */
	@POST("LoginResource/uploadDocumentosAprovacaoSenha")
	public Object uploadDocumentosAprovacaoSenha(
			@Body UploadDocumentoAprovacaoSenhaVo loginRequestVo, Continuation<? super Response<RetornoVo>> continuation);
		

}
