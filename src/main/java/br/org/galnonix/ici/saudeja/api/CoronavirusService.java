package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.f_2;
import G2.o_2;
import G2.s_2;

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

import r1.d_2;

/**
 * Each method pairs a route string with a result type. Every method ends with a continuation
 * parameter and returns Object, and the type inside E_2 names what the call hands back. Routes are
 * prefixed "CoronavirusResource/" except buscarMinhasVacinas.
 */
public interface CoronavirusService {

	@o_2("CoronavirusResource/buscarTiposTestesCoronaVirus")
	public Object buscarTiposTestesCoronaVirus(d_2<? super E_2<RetornoGenericoListTipoTesteCoronaVirusVo>> continuation);

	@o_2("CoronavirusResource/buscarResultadosTiposTestesCoronaVirus")
	public Object buscarResultadosTiposTestesCoronaVirus(d_2<? super E_2<RetornoGenericoListTipoResultadoTesteCoronaVirusVo>> continuation);

	/**
	 * Takes the same UsuarioSenhaTesteRapidoCovidVo as buscarInformacaoResultadoTesteRapidoCovid.
	 * This one yields only a string wrapper; the other yields a descriptive result wrapper.
	 */
	@o_2("CoronavirusResource/buscarResultadoTesteRapidoCovid")
	public Object buscarResultadoTesteRapidoCovid(@a_2 UsuarioSenhaTesteRapidoCovidVo usuarioSenha, d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	@o_2("CoronavirusResource/buscarInformacaoResultadoTesteRapidoCovid")
	public Object buscarInformacaoResultadoTesteRapidoCovid(@a_2 UsuarioSenhaTesteRapidoCovidVo usuarioSenha, d_2<? super E_2<RetornoGenericoDescricaoResultadoTesteRapidoCovidVo>> continuation);

	/**
	 * Has the same result type as buscarPrimeirosSintomas, so only the route string tells the two
	 * symptom lists apart.
	 */
	@o_2("CoronavirusResource/buscarSintomasPopulacaoVulneravel")
	public Object buscarSintomasPopulacaoVulneravel(d_2<? super E_2<RetornoGenericoListSintomasCoronaVirusVo>> continuation);

	@o_2("CoronavirusResource/buscarUrlTireSuasDuvidas")
	public Object buscarUrlTireSuasDuvidas(d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	@o_2("CoronavirusResource/buscarPrimeirosSintomas")
	public Object buscarPrimeirosSintomas(d_2<? super E_2<RetornoGenericoListSintomasCoronaVirusVo>> continuation);

	@o_2("CoronavirusResource/buscarPerguntaMelhoraQuadro")
	public Object buscarPerguntaMelhoraQuadro(d_2<? super E_2<RetornoGenericoPerguntaMelhoraQuadroVo>> continuation);

	/**
	 * Reads the latest record for a UsuarioVo. salvarMonitoramento below writes a
	 * MonitoramentoCoronaVirusVo and gets back only a string wrapper.
	 */
	@o_2("CoronavirusResource/buscarUltimoMonitoramento")
	public Object buscarUltimoMonitoramento(@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoGenericoMonitoramentoCoronaVirusVo>> continuation);

	@o_2("CoronavirusResource/salvarMonitoramento")
	public Object salvarMonitoramento(@a_2 MonitoramentoCoronaVirusVo monitoramentoCoronaVirusVo, d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	@o_2("CoronavirusResource/buscarQuestionarioAvaliacaoCoronavirus")
	public Object buscarQuestionarioAvaliacaoCoronavirus(d_2<? super E_2<RetornoGenericoListRespostaCoronavirusVo>> continuation);

	@o_2("CoronavirusResource/avaliarQuestionarioCoronavirus")
	public Object avaliarQuestionarioCoronavirus(@a_2 EnvioAvaliacaoCoronavirusVo envioAvaliacaoCoronavirus, d_2<? super E_2<RetornoGenericoRetornoAvaliacaoCoronavirusVo>> continuation);

	/**
	 * The parameter is named usuarioSenhaVo but is a plain UsuarioVo, the same type the other
	 * per-user lookups take.
	 */
	@o_2("CoronavirusResource/buscarHistoricoAtendimentosVirtuaisCoronavirus")
	public Object buscarHistoricoAtendimentosVirtuaisCoronavirus(@a_2 UsuarioVo usuarioSenhaVo, d_2<? super E_2<RetornoGenericoListAtendimentoVirtualVo>> continuation);

	@o_2("CoronavirusResource/buscarAgendamentoConsultaVirtual")
	public Object buscarAgendamentoConsultaVirtual(@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoGenericoConsultaVirtualVo>> continuation);

	/**
	 * Takes one AtendimentoVirtualVo, such as an entry from the list returned by
	 * buscarHistoricoAtendimentosVirtuaisCoronavirus, and yields a single string wrapper.
	 */
	@o_2("CoronavirusResource/buscarItensPrescritosAtendimentosCoronavirus")
	public Object buscarItensPrescritosAtendimentosCoronavirus(@a_2 AtendimentoVirtualVo atendimentoVirtualVo, d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	@o_2("CoronavirusResource/buscarExameLaboratorioCorona")
	public Object buscarExameLaboratorioCorona(@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoGenericoListExameLaboratorioCovidVo>> continuation);

	/**
	 * The parameter is named atendimentoVirtualVo but holds an ExameLaboratorioCovidVo, the
	 * element type named by the buscarExameLaboratorioCorona result.
	 */
	@o_2("CoronavirusResource/buscarResultadoExameLaboratorioCorona")
	public Object buscarResultadoExameLaboratorioCorona(@a_2 ExameLaboratorioCovidVo atendimentoVirtualVo, d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	/**
	 * Both document routes below yield only a string wrapper. This one takes a request object; the
	 * next takes a UsuarioVo.
	 */
	@o_2("CoronavirusResource/gerarDeclaracaoDeComparecimento")
	public Object gerarDeclaracaoDeComparecimento(@a_2 DeclaracaoComparecimentoRequestVo declaracaoComparecimentoRequestVo, d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	@o_2("CoronavirusResource/gerarDocumentoIsolamentoDomicliar")
	public Object gerarDocumentoIsolamentoDomicliar(@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoGenericoStringVo>> continuation);

	/**
	 * "{cdUsuario}" in the route and the name given to s_2 are the same string and must stay
	 * identical. The value is an int, so user 42 fills the route as "vacina-covids/42".
	 */
	@f_2("vacina-covids/{cdUsuario}")
	public Object buscarMinhasVacinas(@s_2("cdUsuario") int cdUsuario, d_2<? super E_2<VacinasCovidResponseVo>> continuation);
}
