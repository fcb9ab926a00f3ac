/*
 * Declares four POST routes under EmergenciaResource/ that Retrofit runs as suspending calls. Each
 * call resumes with a Response whose body() is null when the status is not 2xx. Two of the routes
 * send a request object as Body and two send nothing.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListTipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo;
import br.org.galnonix.ici.saudeja.model.common.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.UnidadeDeSaudeEmergenciaVo;

import kotlin.coroutines.Continuation;

public interface EmergenciaService {

	/**
	 * Retrofit throws before sending anything if the TipoUnidadeSaudeEmergenciaVo argument is
	 * null.
	 */
	@POST("EmergenciaResource/buscarUnidadesDeSaude")
	public Object buscarUnidadesDeSaude(
			@Body TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaudeEmergenciaVo, Continuation<? super Response<RetornoGenericoListUnidadeDeSaudeEmergenciaVo>> continuation);

	/**
	 * Takes an UnidadeDeSaudeEmergenciaVo body, a different type from the
	 * TipoUnidadeSaudeEmergenciaVo that buscarUnidadesDeSaude sends.
	 */
	@POST("EmergenciaResource/buscarInformacaoUnidadeDeSaudeEmergencia")
	public Object buscarInformacaoUnidadeDeSaudeEmergencia(
			@Body UnidadeDeSaudeEmergenciaVo unidadeDeSaudeEmergenciaVo, Continuation<? super Response<RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo>> continuation);

	/**
	 * Body-less POST, so Retrofit sends an empty request body.
	 */
	@POST("EmergenciaResource/buscarOpcoesSituacoesEspeciais")
	public Object buscarOpcoesSituacoesEspeciais(
			Continuation<? super Response<RetornoGenericoListTipoUnidadeSaudeEmergenciaVo>> continuation);

	/**
	 * Also body-less; the response is parsed into
	 * RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo.
	 */
	@POST("EmergenciaResource/buscarPerguntaRespostaAtendimentoUrgencia")
	public Object buscarPerguntaRespostaAtendimentoUrgencia(
			Continuation<? super Response<RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo>> continuation);
}
