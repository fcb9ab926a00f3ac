/*
 * Declares HTTP endpoints that Retrofit turns into suspending calls. Because the last parameter is
 * a Continuation, Retrofit treats each method as a Kotlin suspend function: it builds the request
 * from the annotation's method and route plus any Body argument, then resumes the caller with a
 * Response. A non-2xx status does not throw, so the caller must check isSuccessful before reading
 * body(), which is null on failure; I/O errors still surface as exceptions. Every route but
 * buscarMinhasVacinas is a POST, and a few wrapper types such as RetornoGenericoStringVo recur
 * across many methods.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.common.AtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.model.common.EnvioAvaliacaoCoronavirusVo;
import br.org.galnonix.ici.saudeja.model.common.ExameLaboratorioCovidVo;
import br.org.galnonix.ici.saudeja.model.common.MonitoramentoCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioSenhaTesteRapidoCovidVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.DeclaracaoComparecimentoRequestVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoConsultaVirtualVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoDescricaoResultadoTesteRapidoCovidVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListExameLaboratorioCovidVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListRespostaCoronavirusVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListSintomasCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoResultadoTesteCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoTesteCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMonitoramentoCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoPerguntaMelhoraQuadroVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoAvaliacaoCoronavirusVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.response.VacinasCovidResponseVo;

import kotlin.coroutines.Continuation;

/**
 * Each method pairs a route string with a result type. Every method ends with a continuation
 * parameter and returns Object, and the type inside Response names what the call hands back. Routes are
 * prefixed "CoronavirusResource/" except buscarMinhasVacinas.
 */
public interface CoronavirusService {

	/**
	 * There is no Body argument, so Retrofit posts an empty request body. The route has no leading
	 * slash, so it is appended to the path of the base URL.
	 */
	@POST("CoronavirusResource/buscarTiposTestesCoronaVirus")
	public Object buscarTiposTestesCoronaVirus(Continuation<? super Response<RetornoGenericoListTipoTesteCoronaVirusVo>> continuation);

	/**
	 * Body-less like buscarTiposTestesCoronaVirus, but its response is parsed into a different
	 * result type.
	 */
	@POST("CoronavirusResource/buscarResultadosTiposTestesCoronaVirus")
	public Object buscarResultadosTiposTestesCoronaVirus(Continuation<? super Response<RetornoGenericoListTipoResultadoTesteCoronaVirusVo>> continuation);

	/**
	 * The UsuarioSenhaTesteRapidoCovidVo is serialized into the request body by the Retrofit
	 * instance's converter. A null argument makes Retrofit throw IllegalArgumentException before
	 * any request is sent, and the same holds for every Body parameter here.
	 */
	@POST("CoronavirusResource/buscarResultadoTesteRapidoCovid")
	public Object buscarResultadoTesteRapidoCovid(@Body UsuarioSenhaTesteRapidoCovidVo usuarioSenha, Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	/**
	 * Takes the same request type as buscarResultadoTesteRapidoCovid; only the route and the
	 * expected result type change.
	 */
	@POST("CoronavirusResource/buscarInformacaoResultadoTesteRapidoCovid")
	public Object buscarInformacaoResultadoTesteRapidoCovid(@Body UsuarioSenhaTesteRapidoCovidVo usuarioSenha, Continuation<? super Response<RetornoGenericoDescricaoResultadoTesteRapidoCovidVo>> continuation);

	/**
	 * Shares its result type with buscarPrimeirosSintomas, so code that reads either response can
	 * handle both.
	 */
	@POST("CoronavirusResource/buscarSintomasPopulacaoVulneravel")
	public Object buscarSintomasPopulacaoVulneravel(Continuation<? super Response<RetornoGenericoListSintomasCoronaVirusVo>> continuation);

	/**
	 * Body-less; the answer arrives in RetornoGenericoStringVo, the wrapper that seven routes in
	 * this interface share.
	 */
	@POST("CoronavirusResource/buscarUrlTireSuasDuvidas")
	public Object buscarUrlTireSuasDuvidas(Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	/**
	 * Body-less; its result type is the one shared with buscarSintomasPopulacaoVulneravel.
	 */
	@POST("CoronavirusResource/buscarPrimeirosSintomas")
	public Object buscarPrimeirosSintomas(Continuation<? super Response<RetornoGenericoListSintomasCoronaVirusVo>> continuation);

	/**
	 * Body-less POST whose response is parsed into RetornoGenericoPerguntaMelhoraQuadroVo.
	 */
	@POST("CoronavirusResource/buscarPerguntaMelhoraQuadro")
	public Object buscarPerguntaMelhoraQuadro(Continuation<? super Response<RetornoGenericoPerguntaMelhoraQuadroVo>> continuation);

	/**
	 * Takes a UsuarioVo body, the same request type sent by
	 * buscarHistoricoAtendimentosVirtuaisCoronavirus, buscarAgendamentoConsultaVirtual,
	 * buscarExameLaboratorioCorona and gerarDocumentoIsolamentoDomicliar.
	 */
	@POST("CoronavirusResource/buscarUltimoMonitoramento")
	public Object buscarUltimoMonitoramento(@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoGenericoMonitoramentoCoronaVirusVo>> continuation);

	/**
	 * The outcome of the save comes back only as RetornoGenericoStringVo; no typed view of the
	 * stored record is returned.
	 */
	@POST("CoronavirusResource/salvarMonitoramento")
	public Object salvarMonitoramento(@Body MonitoramentoCoronaVirusVo monitoramentoCoronaVirusVo, Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	/**
	 * Body-less fetch whose result type differs from the
	 * RetornoGenericoRetornoAvaliacaoCoronavirusVo that avaliarQuestionarioCoronavirus returns.
	 */
	@POST("CoronavirusResource/buscarQuestionarioAvaliacaoCoronavirus")
	public Object buscarQuestionarioAvaliacaoCoronavirus(Continuation<? super Response<RetornoGenericoListRespostaCoronavirusVo>> continuation);

	/**
	 * Sends the caller's EnvioAvaliacaoCoronavirusVo whole as the body and parses the answer into
	 * RetornoGenericoRetornoAvaliacaoCoronavirusVo.
	 */
	@POST("CoronavirusResource/avaliarQuestionarioCoronavirus")
	public Object avaliarQuestionarioCoronavirus(@Body EnvioAvaliacaoCoronavirusVo envioAvaliacaoCoronavirus, Continuation<? super Response<RetornoGenericoRetornoAvaliacaoCoronavirusVo>> continuation);

	/**
	 * The parameter is named usuarioSenhaVo but its type is UsuarioVo. Retrofit serializes by
	 * declared type, so the name has no effect on the request.
	 */
	@POST("CoronavirusResource/buscarHistoricoAtendimentosVirtuaisCoronavirus")
	public Object buscarHistoricoAtendimentosVirtuaisCoronavirus(@Body UsuarioVo usuarioSenhaVo, Continuation<? super Response<RetornoGenericoListAtendimentoVirtualVo>> continuation);

	/**
	 * Sends the same UsuarioVo body as buscarUltimoMonitoramento and is answered with
	 * RetornoGenericoConsultaVirtualVo.
	 */
	@POST("CoronavirusResource/buscarAgendamentoConsultaVirtual")
	public Object buscarAgendamentoConsultaVirtual(@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoGenericoConsultaVirtualVo>> continuation);

	/**
	 * Sends a whole AtendimentoVirtualVo as the body, and the answer comes back as
	 * RetornoGenericoStringVo.
	 */
	@POST("CoronavirusResource/buscarItensPrescritosAtendimentosCoronavirus")
	public Object buscarItensPrescritosAtendimentosCoronavirus(@Body AtendimentoVirtualVo atendimentoVirtualVo, Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	/**
	 * Sends a UsuarioVo body; compare buscarResultadoExameLaboratorioCorona, which takes an
	 * ExameLaboratorioCovidVo instead.
	 */
	@POST("CoronavirusResource/buscarExameLaboratorioCorona")
	public Object buscarExameLaboratorioCorona(@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoGenericoListExameLaboratorioCovidVo>> continuation);

	/**
	 * The parameter is named atendimentoVirtualVo but is an ExameLaboratorioCovidVo; only the
	 * declared type decides what is serialized.
	 */
	@POST("CoronavirusResource/buscarResultadoExameLaboratorioCorona")
	public Object buscarResultadoExameLaboratorioCorona(@Body ExameLaboratorioCovidVo atendimentoVirtualVo, Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	/**
	 * DeclaracaoComparecimentoRequestVo is the only body type in this interface drawn from the
	 * model.request package.
	 */
	@POST("CoronavirusResource/gerarDeclaracaoDeComparecimento")
	public Object gerarDeclaracaoDeComparecimento(@Body DeclaracaoComparecimentoRequestVo declaracaoComparecimentoRequestVo, Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	/**
	 * The route string is sent exactly as spelled. Renaming the method changes nothing on the
	 * wire, while editing the annotation changes the URL.
	 */
	@POST("CoronavirusResource/gerarDocumentoIsolamentoDomicliar")
	public Object gerarDocumentoIsolamentoDomicliar(@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoGenericoStringVo>> continuation);

	/**
	 * "{cdUsuario}" in the route and the name given to Path are the same string and must stay
	 * identical. The value is an int, so user 42 fills the route as "vacina-covids/42".
	 */
	@GET("vacina-covids/{cdUsuario}")
	public Object buscarMinhasVacinas(@Path("cdUsuario") int cdUsuario, Continuation<? super Response<VacinasCovidResponseVo>> continuation);
}
