/*
 * Declares the coronavirus-related remote operations, each returning a kotlinx Flow of a response
 * model that is available only after collection. Parameterless methods fetch the questionnaire,
 * symptom lists, test types, result types and similar data, while the rest are keyed by UsuarioVo
 * or by a specific request model. Every result is a RetornoGenerico wrapper except
 * buscarMinhasVacinas, which takes an int code and emits VacinasCovidResponseVo directly.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.coronavirus;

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
import br.org.galnonix.ici.saudeja.model.common.AtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.model.common.EnvioAvaliacaoCoronavirusVo;
import br.org.galnonix.ici.saudeja.model.common.ExameLaboratorioCovidVo;
import br.org.galnonix.ici.saudeja.model.common.MonitoramentoCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioSenhaTesteRapidoCovidVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.DeclaracaoComparecimentoRequestVo;

import kotlinx.coroutines.flow.Flow;

public interface CoronavirusDataSource {

    /**
     * Unlike buscarQuestionarioAvaliacaoCoronavirus, which needs no input, this method takes an
     * EnvioAvaliacaoCoronavirusVo and emits an evaluation wrapper.
     */
    Flow<RetornoGenericoRetornoAvaliacaoCoronavirusVo> avaliarQuestionarioCoronavirus(EnvioAvaliacaoCoronavirusVo envioAvaliacaoCoronavirusVo);

    Flow<RetornoGenericoListRespostaCoronavirusVo> buscarQuestionarioAvaliacaoCoronavirus();

    /**
     * This method and buscarResultadoTesteRapidoCovid take the same
     * UsuarioSenhaTesteRapidoCovidVo; one emits a description wrapper and the other a string
     * payload.
     */
    Flow<RetornoGenericoDescricaoResultadoTesteRapidoCovidVo> buscarInformacaoResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovidVo usuarioSenhaTesteRapidoCovidVo);

    Flow<RetornoGenericoStringVo> buscarResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovidVo usuarioSenhaTesteRapidoCovidVo);

    Flow<RetornoGenericoListAtendimentoVirtualVo> buscarHistoricoAtendimentosVirtuaisCoronavirus(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListTipoTesteCoronaVirusVo> buscarTiposTestesCoronaVirus();

    Flow<RetornoGenericoStringVo> buscarUrlTireSuasDuvidas();

    /**
     * Both symptom lookups take no input and share RetornoGenericoListSintomasCoronaVirusVo, so
     * one renderer can show either list.
     */
    Flow<RetornoGenericoListSintomasCoronaVirusVo> buscarSintomasPopulacaoVulneravel();

    Flow<RetornoGenericoListSintomasCoronaVirusVo> buscarPrimeirosSintomas();

    Flow<RetornoGenericoStringVo> buscarItensPrescritosAtendimentosCoronavirus(AtendimentoVirtualVo atendimentoVirtualVo);

    Flow<RetornoGenericoPerguntaMelhoraQuadroVo> buscarPerguntaMelhoraQuadro();

    Flow<RetornoGenericoConsultaVirtualVo> buscarAgendamentoConsultaVirtual(UsuarioVo usuarioVo);

    /**
     * buscarUltimoMonitoramento emits a monitoring wrapper for a UsuarioVo, while
     * salvarMonitoramento sends a MonitoramentoCoronaVirusVo and answers with a string wrapper.
     */
    Flow<RetornoGenericoMonitoramentoCoronaVirusVo> buscarUltimoMonitoramento(UsuarioVo usuario);

    Flow<RetornoGenericoStringVo> salvarMonitoramento(MonitoramentoCoronaVirusVo monitoramentoCoronaVirusVo);

    Flow<RetornoGenericoListTipoResultadoTesteCoronaVirusVo> buscarResultadosTiposTestesCoronaVirus();

    /**
     * The list from this call and buscarResultadoExameLaboratorioCorona use different types: the
     * latter takes a single ExameLaboratorioCovidVo and emits a string wrapper.
     */
    Flow<RetornoGenericoListExameLaboratorioCovidVo> buscarExameLaboratorioCorona(UsuarioVo usuarioVo);

    Flow<RetornoGenericoStringVo> buscarResultadoExameLaboratorioCorona(ExameLaboratorioCovidVo exameLaboratorioCovidVo);

    Flow<VacinasCovidResponseVo> buscarMinhasVacinas(int codigo);

    /**
     * Both document generators emit RetornoGenericoStringVo; the isolation document uses
     * UsuarioVo, and the attendance declaration uses its own request model.
     */
    Flow<RetornoGenericoStringVo> gerarDocumentoIsolamentoDomicliar(UsuarioVo usuarioVo);

    Flow<RetornoGenericoStringVo> gerarDeclaracaoDeComparecimento(DeclaracaoComparecimentoRequestVo request);

}
