/*
 * Declares the coronavirus-related operations the domain layer depends on: symptom and
 * questionnaire lookups, test-type and result lists, virtual-consultation history, monitoring
 * records, document generation and vaccine data. Every method returns a kotlinx Flow. Several emit
 * a bare Object, which leaves the payload shape to whichever implementation supplies it. Inputs
 * are nothing, a Usuario, a dedicated request type or, for the vaccine lookup, a plain int code.
 */
package br.org.galnonix.ici.saudeja.domain.repository.coronavirus;

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.AtendimentoVirtual;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.DeclaracaoComparecimentoRequest;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.EnvioAvaliacaoCoronavirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.ExameLaboratorioCovid;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.MonitoramentoCoronaVirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.UsuarioSenhaTesteRapidoCovid;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoConsultaVirtual;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoDescricaoResultadoTesteRapidoCovid;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListAtendimentoVirtual;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListSintomasCoronaVirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoResultadoTesteCoronaVirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoTesteCoronaVirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoMonitoramentoCoronaVirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoRetornoAvaliacaoCoronavirus;
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.VacinasCovidResponse;

import kotlinx.coroutines.flow.Flow;

public interface CoronavirusRepository {

    /**
     * This and the next two lookups emit Flow<Object>, so collectors must check and cast the
     * runtime type before using what arrives; the signature fixes no shape.
     */
    Flow<Object> buscarPrimeirosSintomas();
    Flow<Object> buscarQuestionarioAvaliacaoCoronavirus();
    Flow<Object> buscarPerguntaMelhoraQuadro();
    Flow<RetornoGenericoListSintomasCoronaVirus> buscarSintomasPopulacaoVulneravel();
    Flow<RetornoGenericoListTipoTesteCoronaVirus> buscarTiposTestesCoronaVirus();
    Flow<RetornoGenericoListTipoResultadoTesteCoronaVirus> buscarResultadosTiposTestesCoronaVirus();
    Flow<RetornoGenericoConsultaVirtual> buscarAgendamentoConsultaVirtual(Usuario usuario);
    Flow<RetornoGenericoListAtendimentoVirtual> buscarHistoricoAtendimentosVirtuaisCoronavirus(Usuario usuario);
    /**
     * Takes an AtendimentoVirtual rather than a Usuario, so a caller needs a specific attendance
     * record in hand before asking for its prescribed items.
     */
    Flow<RetornoGenericoString> buscarItensPrescritosAtendimentosCoronavirus(AtendimentoVirtual atendimentoVirtual);
    Flow<RetornoGenericoRetornoAvaliacaoCoronavirus> avaliarQuestionarioCoronavirus(EnvioAvaliacaoCoronavirus envioAvaliacaoCoronavirus);
    /**
     * Takes the same UsuarioSenhaTesteRapidoCovid as buscarInformacaoResultadoTesteRapidoCovid but
     * emits an untyped Object instead of a RetornoGenericoDescricaoResultadoTesteRapidoCovid.
     */
    Flow<Object> buscarResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovid usuarioSenhaTesteRapidoCovid);
    Flow<RetornoGenericoMonitoramentoCoronaVirus> buscarUltimoMonitoramento(Usuario usuario);

    /**
     * Takes a MonitoramentoCoronaVirus and emits only a RetornoGenericoString, whereas
     * buscarUltimoMonitoramento emits the richer RetornoGenericoMonitoramentoCoronaVirus.
     */
    Flow<RetornoGenericoString> salvarMonitoramento(MonitoramentoCoronaVirus monitoramentoCoronaVirus);

    Flow<RetornoGenericoString> buscarUrlTireSuasDuvidas();

    Flow<RetornoGenericoDescricaoResultadoTesteRapidoCovid> buscarInformacaoResultadoTesteRapidoCovid(UsuarioSenhaTesteRapidoCovid usuarioSenhaTesteRapidoCovid);

    /**
     * Like the other Object-typed lookups here, this and the following method leave type checking
     * of the emitted value to the collector.
     */
    Flow<Object> buscarExameLaboratorioCorona(Usuario usuario);

    Flow<Object> buscarResultadoExameLaboratorioCorona(ExameLaboratorioCovid exameLaboratorioCovid);

    Flow<RetornoGenericoString> gerarDeclaracaoDeComparecimento(DeclaracaoComparecimentoRequest declaracaoComparecimentoRequest);

    Flow<RetornoGenericoString> gerarDocumentoIsolamentoDomicliar(Usuario usuario);

    /**
     * Unlike the Usuario-based methods in this set, this lookup is keyed by a plain int user code.
     */
    Flow<VacinasCovidResponse> buscarMinhasVacinas(int codigoUsuario);

}
