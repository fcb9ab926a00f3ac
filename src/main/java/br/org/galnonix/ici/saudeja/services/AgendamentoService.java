/*
 * Client calls for the remote scheduling service (Agendamento). Each public method picks a fixed
 * resource path and posts a body through the inherited executaPost. That body is either the
 * caller's request object or a small value object built around a numeric code. executaPost checks
 * connectivity, attaches the credential headers, converts the JSON reply and raises
 * ServiceException unless the reply reports success or a business outcome. One shared instance is
 * handed out by getInstance, and its token and user-code fields are replaced on every call, so
 * every holder sends whatever credentials were supplied last. The operations come in clinical,
 * dental and drive-thru variants, alongside queue, cancellation and confirmation calls.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.input.BuscaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.input.CancelarAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.input.ConsultarAgendaAtendimentoVo;
import br.org.galnonix.ici.saudeja.vo.output.AgendaConsultaConfirmacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.ProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.RespostaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.EnvioBuscarAgendamentosVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultarAgendaAtendimentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInserirFilaProcessamento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoProcessamentoFilaAgendamento;

import java.net.Proxy;

public class AgendamentoService extends BaseService {

    /**
     * Created lazily by getInstance and then shared by every caller in the process.
     */
    private static AgendamentoService instance;

    /**
     * Resource paths are relative: executaPost appends each one to getBaseUrl(), whose value ends
     * in a slash, so none of them may start with one. Each query family has clinical, dental and
     * drive-thru variants that differ only in this path.
     */
    private final String WEB_SERVICE_BUSCAR_AGENDAMENTOS_CLINICOS = "AgendamentoResource/buscarUltimosAgendamentosClinicos";
    private final String WEB_SERVICE_BUSCAR_AGENDAMENTOS_ODONTOLOGICOS = "AgendamentoResource/buscarUltimosAgendamentosOdontologicos";
    private final String WEB_SERVICE_BUSCAR_AGENDAMENTOS_FECHADOS_CLINICOS = "AgendamentoResource/buscarHistoricoAgendamentoClinicoConcluido";
    private final String WEB_SERVICE_BUSCAR_AGENDAMENTOS_FECHADOS_ODONTOLOGICOS = "AgendamentoResource/buscarHistoricoAgendamentoOdontologicoConcluido";
    private final String WEB_SERVICE_BUSCAR_AGENDAMENTOS_FECHADOS_VACINA_CORONAVIRUS = "AgendamentoResource/buscarHistoricoAgendamentoDriveThruConcluido";
    private final String WEB_SERVICE_BUSCAR_AGENDAMENTOS_ABERTOS_CLINICOS = "AgendamentoResource/buscarAgendamentosAbertosClinicoDoUsuarioEDependentes";
    private final String WEB_SERVICE_BUSCAR_AGENDAMENTOS_ABERTOS_ODONTOLOGICOS = "AgendamentoResource/buscarAgendamentosAbertosOdontologicoDoUsuarioEDependentes";
    private final String WEB_SERVICE_BUSCAR_AGENDAMENTOS_ABERTOS_VACINA_CORONAVIRUS = "AgendamentoResource/buscarAgendamentosAbertosDriveThruDoUsuarioEDependentes";
    private final String WEB_SERVICE_CONSULTA_AGENDA_CLINICO = "AgendamentoResource/consultarAgendaParaAtendimentoClinico";
    private final String WEB_SERVICE_CONSULTA_AGENDA_ODONTOLOGICO = "AgendamentoResource/consultarAgendaParaAtendimentoOdontologico";
    private final String WEB_SERVICE_CONSULTA_AGENDA_VACINA_CORONAVIRUS = "AgendamentoResource/consultarAgendaParaAtendimentoDriveThru";

    /**
     * Paths for the processing queue, cancellation and confirmation; these methods post
     * caller-built request objects instead of a bare code.
     */
    private final String WEB_SERVICE_INSERIR_NA_FILA_PROC_AGENDAR_CONSULTA = "AgendamentoResource/inserirNaFilaProcAgendarConsulta";
    private final String WEB_SERVICE_CONSULTAR_PROC_AGENDAR_CONSULTA = "AgendamentoResource/consultarProcAgendarConsulta";
    private final String WEB_SERVICE_CANCELAR_AGENDAMENTO = "AgendamentoResource/cancelarAgendamento";
    private final String WEB_SERVICE_CONFIRMAR_AGENDAMENTO = "AgendamentoResource/confirmarAgendamento";

    /**
     * Synchronized so that concurrent first calls cannot create two instances. Context and proxy
     * are used only when the instance is first built; later calls ignore them.
     */
    public static synchronized AgendamentoService getInstance(Context context, Proxy proxy,
                                                              String tokenAcessoHeader, Long cdUsuario) {

        if (instance == null) {
            instance = new AgendamentoService(context, proxy);
        }

        // Credentials are overwritten on every call, even on an existing instance, so a caller
        // holding an older reference sends the newest token and user code with its next request.
        AgendamentoService.instance.tokenAcessoHeader = tokenAcessoHeader;
        AgendamentoService.instance.cdUsuario = cdUsuario;

        return instance;
    }

    private AgendamentoService(Context context, Proxy proxy) {
        super(context, proxy);
    }

    /**
     * The cancellation object is posted unchanged as the JSON body. A reply whose message layer is
     * neither success nor business raises ServiceException instead of returning.
     */
    public Retorno cancelarAgendamento(CancelarAgendamentoVo cancelarAgendamento) throws ServiceException {
        return (Retorno) executaPost(Retorno.class, WEB_SERVICE_CANCELAR_AGENDAMENTO, cancelarAgendamento);
    }

    public Retorno confirmarAgendamento(RespostaAgendamentoVo respostaAgendamentoVo) throws ServiceException {
        return (Retorno) executaPost(Retorno.class, WEB_SERVICE_CONFIRMAR_AGENDAMENTO, respostaAgendamentoVo);
    }

    /**
     * Wraps the single code in a ConsultarAgendaAtendimentoVo so the body is a JSON object rather
     * than a bare number. The dental variant below differs only in its resource path.
     */
    public RetornoConsultarAgendaAtendimentoVo consultarAgendaClinicoDisponivel(long cdUnico) throws ServiceException {

        ConsultarAgendaAtendimentoVo usuarioDependente = new ConsultarAgendaAtendimentoVo(cdUnico);

        return (RetornoConsultarAgendaAtendimentoVo) executaPost(RetornoConsultarAgendaAtendimentoVo.class, WEB_SERVICE_CONSULTA_AGENDA_CLINICO, usuarioDependente);

    }

    public RetornoConsultarAgendaAtendimentoVo consultarAgendaOdontologicoDisponivel(long cdUnico) throws ServiceException {

        ConsultarAgendaAtendimentoVo usuarioDependente = new ConsultarAgendaAtendimentoVo(cdUnico);

        return (RetornoConsultarAgendaAtendimentoVo) executaPost(RetornoConsultarAgendaAtendimentoVo.class, WEB_SERVICE_CONSULTA_AGENDA_ODONTOLOGICO, usuarioDependente);

    }

    /**
     * Posts the caller's EnvioBuscarAgendamentosVo directly as the body, unlike the clinical and
     * dental variants that build the body from a code; the cdUsuario field still goes out as a
     * header.
     */
    public RetornoConsultarAgendaAtendimentoVo consultarAgendaVaacinaCoronavirusDisponivel(EnvioBuscarAgendamentosVo agendamentosVo) throws ServiceException {

        ConsultarAgendaAtendimentoVo usuarioDependente = new ConsultarAgendaAtendimentoVo(cdUsuario);

        return (RetornoConsultarAgendaAtendimentoVo) executaPost(RetornoConsultarAgendaAtendimentoVo.class,
                WEB_SERVICE_CONSULTA_AGENDA_VACINA_CORONAVIRUS,
                agendamentosVo);
    }

    /**
     * Open-appointment queries share the BuscaAgendamentoVo body and the RetornoAgendamentoVo
     * result across all three variants; only the resource path changes.
     */
    public RetornoAgendamentoVo consultarAgendamentosAbertosClinicos(long cdUnico) throws ServiceException {
        BuscaAgendamentoVo usuario = new BuscaAgendamentoVo(cdUnico);
        return (RetornoAgendamentoVo) executaPost(RetornoAgendamentoVo.class, WEB_SERVICE_BUSCAR_AGENDAMENTOS_ABERTOS_CLINICOS, usuario);
    }

    public RetornoAgendamentoVo consultarAgendamentosAbertosOdontologicos(long cdUnico) throws ServiceException {

        BuscaAgendamentoVo usuario = new BuscaAgendamentoVo(cdUnico);
        return (RetornoAgendamentoVo) executaPost(RetornoAgendamentoVo.class, WEB_SERVICE_BUSCAR_AGENDAMENTOS_ABERTOS_ODONTOLOGICOS, usuario);
    }

    public RetornoAgendamentoVo consultarAgendamentosAbertosVacinaCoronavirus(long cdUnico) throws ServiceException {

        BuscaAgendamentoVo usuario = new BuscaAgendamentoVo(cdUnico);
        return (RetornoAgendamentoVo) executaPost(RetornoAgendamentoVo.class, WEB_SERVICE_BUSCAR_AGENDAMENTOS_ABERTOS_VACINA_CORONAVIRUS, usuario);
    }

    /**
     * Latest clinical appointments; the dental counterpart is the last query method in the class.
     */
    public RetornoAgendamentoVo consultarAgendamentosClinicos(long cdUnico) throws ServiceException {

        BuscaAgendamentoVo usuario = new BuscaAgendamentoVo(cdUnico);
        return (RetornoAgendamentoVo) executaPost(RetornoAgendamentoVo.class, WEB_SERVICE_BUSCAR_AGENDAMENTOS_CLINICOS, usuario);
    }

    /**
     * Closed-history queries use the same body and result shape as the open ones.
     */
    public RetornoAgendamentoVo consultarAgendamentosFechadosClinicos(long cdUnico) throws ServiceException {

        BuscaAgendamentoVo usuario = new BuscaAgendamentoVo(cdUnico);
        return (RetornoAgendamentoVo) executaPost(RetornoAgendamentoVo.class, WEB_SERVICE_BUSCAR_AGENDAMENTOS_FECHADOS_CLINICOS, usuario);
    }

    public RetornoAgendamentoVo consultarAgendamentosFechadosOdontologicos(long cdUnico) throws ServiceException {
        BuscaAgendamentoVo usuario = new BuscaAgendamentoVo(cdUnico);
        return (RetornoAgendamentoVo) executaPost(RetornoAgendamentoVo.class, WEB_SERVICE_BUSCAR_AGENDAMENTOS_FECHADOS_ODONTOLOGICOS, usuario);
    }

    public RetornoAgendamentoVo consultarAgendamentosFechadosVacinaCoronavirus(long cdUnico) throws ServiceException {
        BuscaAgendamentoVo usuario = new BuscaAgendamentoVo(cdUnico);
        return (RetornoAgendamentoVo) executaPost(RetornoAgendamentoVo.class, WEB_SERVICE_BUSCAR_AGENDAMENTOS_FECHADOS_VACINA_CORONAVIRUS, usuario);
    }

    public RetornoAgendamentoVo consultarAgendamentosOdontologicos(long cdUnico) throws ServiceException {
        BuscaAgendamentoVo usuario = new BuscaAgendamentoVo(cdUnico);
        return (RetornoAgendamentoVo) executaPost(RetornoAgendamentoVo.class, WEB_SERVICE_BUSCAR_AGENDAMENTOS_ODONTOLOGICOS, usuario);
    }

    /**
     * Queries queue processing with the caller's ProcessoFilaAgendamentoVo and returns a
     * RetornoProcessamentoFilaAgendamento.
     */
    public RetornoProcessamentoFilaAgendamento consultarProcAgendarConsulta(ProcessoFilaAgendamentoVo processoFilaAgendamento) throws ServiceException {
        return (RetornoProcessamentoFilaAgendamento) executaPost(RetornoProcessamentoFilaAgendamento.class, WEB_SERVICE_CONSULTAR_PROC_AGENDAR_CONSULTA, processoFilaAgendamento);
    }

    /**
     * Places a confirmation request in the scheduling queue. RetornoInserirFilaProcessamento must
     * be a Retorno, because executaPost casts the reply to Retorno to check its status.
     */
    public RetornoInserirFilaProcessamento inserirNaFilaProcAgendarConsulta(AgendaConsultaConfirmacaoVo agendaConsultaConfirmacao) throws ServiceException {
        return (RetornoInserirFilaProcessamento) executaPost(RetornoInserirFilaProcessamento.class, WEB_SERVICE_INSERIR_NA_FILA_PROC_AGENDAR_CONSULTA, agendaConsultaConfirmacao);
    }
}
