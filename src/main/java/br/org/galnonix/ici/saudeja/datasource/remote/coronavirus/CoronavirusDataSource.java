package br.org.galnonix.ici.saudeja.datasource.remote.coronavirus;

import br.org.galnonix.ici.saudeja.model.common.AtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.model.common.EnvioAvaliacaoCoronavirusVo;
import br.org.galnonix.ici.saudeja.model.common.ExameLaboratorioCovidVo;
import br.org.galnonix.ici.saudeja.model.common.MonitoramentoCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioSenhaTesteRapidoCovidVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.DeclaracaoComparecimentoRequestVo;

import kotlinx.coroutines.flow.c_2;

public interface CoronavirusDataSource {

    c_2 avaliarQuestionarioCoronavirus(EnvioAvaliacaoCoronavirusVo envioAvaliacaoCoronavirusVo);

    c_2 buscarQuestionarioAvaliacaoCoronavirus();

    c_2 buscarInformacaoResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovidVo usuarioSenhaTesteRapidoCovidVo);

    c_2 buscarResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovidVo usuarioSenhaTesteRapidoCovidVo);

    c_2 buscarHistoricoAtendimentosVirtuaisCoronavirus(UsuarioVo usuarioVo);

    c_2 buscarTiposTestesCoronaVirus();

    c_2 buscarUrlTireSuasDuvidas();

    c_2 buscarSintomasPopulacaoVulneravel();

    c_2 buscarPrimeirosSintomas();

    c_2 buscarItensPrescritosAtendimentosCoronavirus(AtendimentoVirtualVo atendimentoVirtualVo);

    c_2 buscarPerguntaMelhoraQuadro();

    c_2 buscarAgendamentoConsultaVirtual(UsuarioVo usuarioVo);

    c_2 buscarUltimoMonitoramento(UsuarioVo usuario);

    c_2 salvarMonitoramento(MonitoramentoCoronaVirusVo monitoramentoCoronaVirusVo);

    c_2 buscarResultadosTiposTestesCoronaVirus();

    c_2 buscarExameLaboratorioCorona(UsuarioVo usuarioVo);

    c_2 buscarResultadoExameLaboratorioCorona(ExameLaboratorioCovidVo exameLaboratorioCovidVo);

    c_2 buscarMinhasVacinas(int codigo);

    c_2 gerarDocumentoIsolamentoDomicliar(UsuarioVo usuarioVo);

    c_2 gerarDeclaracaoDeComparecimento(DeclaracaoComparecimentoRequestVo request);

}
