package br.org.galnonix.ici.saudeja.datasource.remote.coronavirus;

import br.org.galnonix.ici.saudeja.model.common.AtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.model.common.EnvioAvaliacaoCoronavirusVo;
import br.org.galnonix.ici.saudeja.model.common.ExameLaboratorioCovidVo;
import br.org.galnonix.ici.saudeja.model.common.MonitoramentoCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioSenhaTesteRapidoCovidVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.DeclaracaoComparecimentoRequestVo;

import kotlinx.coroutines.flow.Flow;

public interface CoronavirusDataSource {

    Flow avaliarQuestionarioCoronavirus(EnvioAvaliacaoCoronavirusVo envioAvaliacaoCoronavirusVo);

    Flow buscarQuestionarioAvaliacaoCoronavirus();

    Flow buscarInformacaoResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovidVo usuarioSenhaTesteRapidoCovidVo);

    Flow buscarResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovidVo usuarioSenhaTesteRapidoCovidVo);

    Flow buscarHistoricoAtendimentosVirtuaisCoronavirus(UsuarioVo usuarioVo);

    Flow buscarTiposTestesCoronaVirus();

    Flow buscarUrlTireSuasDuvidas();

    Flow buscarSintomasPopulacaoVulneravel();

    Flow buscarPrimeirosSintomas();

    Flow buscarItensPrescritosAtendimentosCoronavirus(AtendimentoVirtualVo atendimentoVirtualVo);

    Flow buscarPerguntaMelhoraQuadro();

    Flow buscarAgendamentoConsultaVirtual(UsuarioVo usuarioVo);

    Flow buscarUltimoMonitoramento(UsuarioVo usuario);

    Flow salvarMonitoramento(MonitoramentoCoronaVirusVo monitoramentoCoronaVirusVo);

    Flow buscarResultadosTiposTestesCoronaVirus();

    Flow buscarExameLaboratorioCorona(UsuarioVo usuarioVo);

    Flow buscarResultadoExameLaboratorioCorona(ExameLaboratorioCovidVo exameLaboratorioCovidVo);

    Flow buscarMinhasVacinas(int codigo);

    Flow gerarDocumentoIsolamentoDomicliar(UsuarioVo usuarioVo);

    Flow gerarDeclaracaoDeComparecimento(DeclaracaoComparecimentoRequestVo request);

}
