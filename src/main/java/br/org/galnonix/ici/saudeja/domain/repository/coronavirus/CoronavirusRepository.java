package br.org.galnonix.ici.saudeja.domain.repository.coronavirus;

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.AtendimentoVirtual;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.DeclaracaoComparecimentoRequest;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.EnvioAvaliacaoCoronavirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.ExameLaboratorioCovid;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.MonitoramentoCoronaVirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.UsuarioSenhaTesteRapidoCovid;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

/**
 * Parameterless lookups sit beside queries keyed by Usuario, and every result is a raw Flow.
 */
public interface CoronavirusRepository {

    Flow buscarPrimeirosSintomas();
    Flow buscarQuestionarioAvaliacaoCoronavirus();
    Flow buscarPerguntaMelhoraQuadro();
    Flow buscarSintomasPopulacaoVulneravel();
    Flow buscarTiposTestesCoronaVirus();
    Flow buscarResultadosTiposTestesCoronaVirus();
    Flow buscarAgendamentoConsultaVirtual(Usuario usuario);
    Flow buscarHistoricoAtendimentosVirtuaisCoronavirus(Usuario usuario);
    Flow buscarItensPrescritosAtendimentosCoronavirus(AtendimentoVirtual atendimentoVirtual);
    Flow avaliarQuestionarioCoronavirus(EnvioAvaliacaoCoronavirus envioAvaliacaoCoronavirus);
    Flow buscarResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovid usuarioSenhaTesteRapidoCovid);
    Flow buscarUltimoMonitoramento(Usuario usuario);

    Flow salvarMonitoramento(MonitoramentoCoronaVirus monitoramentoCoronaVirus);

    Flow buscarUrlTireSuasDuvidas();

    /**
     * Takes the same credentials type as buscarResultadoTesteRapidoCovid, but it is a separate
     * call.
     */
    Flow buscarInformacaoResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovid usuarioSenhaTesteRapidoCovid);

    Flow buscarExameLaboratorioCorona(Usuario usuario);

    /**
     * Takes an ExameLaboratorioCovid rather than the Usuario taken by
     * buscarExameLaboratorioCorona.
     */
    Flow buscarResultadoExameLaboratorioCorona(ExameLaboratorioCovid exameLaboratorioCovid);

    Flow gerarDeclaracaoDeComparecimento(DeclaracaoComparecimentoRequest declaracaoComparecimentoRequest);

    Flow gerarDocumentoIsolamentoDomicliar(Usuario usuario);

    /**
     * Keyed by a plain int code, unlike the other per-user methods here, which take a Usuario.
     */
    Flow buscarMinhasVacinas(int codigoUsuario);

}
