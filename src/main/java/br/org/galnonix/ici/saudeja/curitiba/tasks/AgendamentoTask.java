/*
 * Runs appointment operations as a task. The caller builds it with a task code and the constructor
 * that matches that code, then execute() dispatches to a private method. That method gets an
 * AgendamentoService through getInstance using the values in Constants, calls one operation, and
 * stores the return value, or the caught exception, in the inherited result as a TaskResult.
 * Fields the chosen constructor doesn't set stay null or zero. Booking takes two steps: code 24
 * queues the request, and code 25 waits and then queries the queue processing.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.services.AgendamentoService;
import br.org.galnonix.ici.saudeja.vo.input.CancelarAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.AgendaConsultaConfirmacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.ProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.RespostaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.EnvioBuscarAgendamentosVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultarAgendaAtendimentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoProcessamentoFilaAgendamento;

public class AgendamentoTask extends AbstractTask {
    /**
     * Used for codes 26 and 27, and for code 23 when tipoAtendimento is 0 or 1. cdUsuario is the
     * value the queries send, separate from the Constants.usuario.cdUsuario used to obtain the
     * service.
     */
    public AgendamentoTask(TaskHandler handler, int task, long cdUsuario, int tipoAtendimento)
    {
        super(handler, task);
        this.cdUsuario = cdUsuario;
        this.tipoAtendimento = tipoAtendimento;
    }

    /**
     * Needed for code 23 when tipoAtendimento is neither 0 nor 1, because that branch sends
     * envioBuscarAgendamentosVo instead of cdUsuario.
     */
    public AgendamentoTask(TaskHandler handler, int task, long cdUsuario, int tipoAtendimento, EnvioBuscarAgendamentosVo envioBuscarAgendamentosVo)
    {
        super(handler, task);
        this.cdUsuario = cdUsuario;
        this.tipoAtendimento = tipoAtendimento;
        this.envioBuscarAgendamentosVo = envioBuscarAgendamentosVo;
    }

    /**
     * Supplies the agendamento that agendarConsulta (code 24) queues.
     */
    public AgendamentoTask(TaskHandler handler, int task, AgendaConsultaConfirmacaoVo agendamento)
    {
        super(handler, task);
        this.agendamento = agendamento;
    }

    /**
     * Supplies the processing record that consutarProcessamentoFila (code 25) sends when it
     * queries.
     */
    public AgendamentoTask(TaskHandler handler, int task, ProcessoFilaAgendamentoVo resultadoAgendamento)
    {
        super(handler, task);
        this.resultadoAgendamento = resultadoAgendamento;
    }

    /**
     * Takes the value before the task code, unlike the other constructors. Used by codes 22 and
     * 28, which both read agendamentoCancelar.
     */
    public AgendamentoTask(TaskHandler handler, RespostaAgendamentoVo agendamentoCancelar, int task)
    {
        super(handler, task);
        this.agendamentoCancelar = agendamentoCancelar;
    }

    /**
     * Any exception, such as a NullPointerException when Constants.usuario is unset, is stored in
     * result rather than thrown from execute.
     */
    private void agendarConsulta()
    {
        try
        {
            result = new TaskResult(AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).inserirNaFilaProcAgendarConsulta(agendamento));
            return;
        }
        catch(Exception exception)
        {
            result = new TaskResult(exception);
        }
    }

    private void buscarAgendamentosAbertos()
    {
        try
        {
            RetornoAgendamentoVo retornoAgendamentoVo;
            // tipoAtendimento picks the service method: 0 selects the Clinicos variant, 1 the
            // Odontologicos one, and any other value (for example 2 or -1) the VacinaCoronavirus
            // one.
            if(tipoAtendimento == 0)
            {
                retornoAgendamentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendamentosAbertosClinicos(cdUsuario);
            } else if(tipoAtendimento == 1)
            {
                retornoAgendamentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendamentosAbertosOdontologicos(cdUsuario);
            } else
            {
                retornoAgendamentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendamentosAbertosVacinaCoronavirus(cdUsuario);
            }
            result = new TaskResult(retornoAgendamentoVo);
        }
        catch(Exception exception)
        {
            result = new TaskResult(exception);
        }
    }

    private void buscarAgendamentosFechados()
    {
        try
        {
            RetornoAgendamentoVo retornoAgendamentoVo;
            // Same three-way choice on tipoAtendimento as buscarAgendamentosAbertos, made against
            // the Fechados service methods.
            if(tipoAtendimento == 0)
            {
                retornoAgendamentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendamentosFechadosClinicos(cdUsuario);
            } else if(tipoAtendimento == 1)
            {
                retornoAgendamentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendamentosFechadosOdontologicos(cdUsuario);
            } else
            {
                retornoAgendamentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendamentosFechadosVacinaCoronavirus(cdUsuario);
            }
            result = new TaskResult(retornoAgendamentoVo);
        }
        catch(Exception exception)
        {
            result = new TaskResult(exception);
        }
    }

    private void cancelarAgendamento()
    {
        try
        {
            // Copies six fields into the CancelarAgendamentoVo that the service takes. If
            // agendamentoCancelar is null this throws here, and the exception becomes an error
            // result.
            CancelarAgendamentoVo cancelarAgendamentoVo = new CancelarAgendamentoVo();
            cancelarAgendamentoVo.cdItemAgenda = agendamentoCancelar.cdItemAgenda;
            cancelarAgendamentoVo.cdUsuario = agendamentoCancelar.cdUsuario;
            cancelarAgendamentoVo.dsSituacaoAgenda = agendamentoCancelar.dsSituacaoAgenda;
            cancelarAgendamentoVo.dtAgenda = agendamentoCancelar.dtAgenda;
            cancelarAgendamentoVo.habilitarBtnCancelar = agendamentoCancelar.habilitarBtnCancelar;
            cancelarAgendamentoVo.nmFantasia = agendamentoCancelar.nmFantasia;
            result = new TaskResult(AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).cancelarAgendamento(cancelarAgendamentoVo));
            return;
        }
        catch(Exception exception)
        {
            result = new TaskResult(exception);
        }
    }

    private void confirmarAgendamento()
    {
        try
        {
            // Builds a new RespostaAgendamentoVo from the same six fields, so the service receives
            // a copy rather than the caller's object.
            RespostaAgendamentoVo respostaAgendamentoVo = new RespostaAgendamentoVo();
            respostaAgendamentoVo.cdItemAgenda = agendamentoCancelar.cdItemAgenda;
            respostaAgendamentoVo.cdUsuario = agendamentoCancelar.cdUsuario;
            respostaAgendamentoVo.dsSituacaoAgenda = agendamentoCancelar.dsSituacaoAgenda;
            respostaAgendamentoVo.dtAgenda = agendamentoCancelar.dtAgenda;
            respostaAgendamentoVo.habilitarBtnCancelar = agendamentoCancelar.habilitarBtnCancelar;
            respostaAgendamentoVo.nmFantasia = agendamentoCancelar.nmFantasia;
            result = new TaskResult(AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).confirmarAgendamento(respostaAgendamentoVo));
            return;
        }
        catch(ServiceException serviceException)
        {
            result = new TaskResult(serviceException);
        }
    }

    private void consultaAgendaDisponivel()
    {
        try
        {
            RetornoConsultarAgendaAtendimentoVo retornoConsultarAgendaAtendimentoVo;
            if(tipoAtendimento == 0)
            {
                retornoConsultarAgendaAtendimentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendaClinicoDisponivel(cdUsuario);
            } else if(tipoAtendimento == 1)
            {
                retornoConsultarAgendaAtendimentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendaOdontologicoDisponivel(cdUsuario);
            } else
            {
                // This branch sends envioBuscarAgendamentosVo, so the task needs the five-argument
                // constructor; otherwise the argument is null.
                retornoConsultarAgendaAtendimentoVo = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarAgendaVaacinaCoronavirusDisponivel(envioBuscarAgendamentosVo);
            }
            result = new TaskResult(retornoConsultarAgendaAtendimentoVo);
        }
        catch(Exception exception)
        {
            result = new TaskResult(exception);
        }
    }

    private void consutarProcessamentoFila()
    {
        try
        {
            // Blocks the calling thread for up to 3000 ms before the query, so each poll adds that
            // delay to its round trip.
            waitTime();
            RetornoProcessamentoFilaAgendamento retornoProcessamentoFilaAgendamento = AgendamentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario).consultarProcAgendarConsulta(resultadoAgendamento);
            if(agendamento != null)
            {
                retornoProcessamentoFilaAgendamento.retorno.confirmacao = agendamento;
            }
            result = new TaskResult(retornoProcessamentoFilaAgendamento);
            return;
        }
        catch(Exception exception)
        {
            result = new TaskResult(exception);
        }
    }

    // Gives the server time to process the queue before it is queried
    private synchronized void waitTime()
    {
        try
        {
            wait(3000L);
        }
        catch(Exception exception) { }
    }

    @Override
    public void execute()
    {
        // Codes outside 22-28 match no case and do nothing, so result keeps whatever value it had
        // before execute.
        switch(task)
        {
        case 26:
            buscarAgendamentosAbertos();
            return;

        case 27:
            buscarAgendamentosFechados();
            return;

        case 23:
            consultaAgendaDisponivel();
            return;

        case 24:
            agendarConsulta();
            return;

        case 25:
            consutarProcessamentoFila();
            return;

        case 22:
            cancelarAgendamento();
            return;

        case 28:
            confirmarAgendamento();
            return;
        }
    }

    /**
     * These are the values execute switches on. Pass one as the task argument together with the
     * constructor that sets the fields its method reads.
     */
    public static final int AGENDAMENTO_AGENDAR_CONSULTA = 24;
    public static final int AGENDAMENTO_CANCELAR_AGENDAMENTO_TASK = 22;
    public static final int AGENDAMENTO_CONFIRMAR_AGENDAMENTO_TASK = 28;
    public static final int AGENDAMENTO_CONSULTAR_PROCESSAMENTO = 25;
    public static final int AGENDAMENTO_CONSULTA_AGENDA_DISPONIVEL_TASK = 23;
    public static final int BUSCAR_AGENDAMENTOS_ABERTOS_TASK = 26;
    public static final int BUSCAR_AGENDAMENTOS_FECHADOS_TASK = 27;
    /**
     * Each field is set only by the constructors above and read by the methods for its codes, so
     * any field the chosen constructor skips stays null or zero.
     */
    private long cdUsuario;
    private int tipoAtendimento;
    private EnvioBuscarAgendamentosVo envioBuscarAgendamentosVo;
    private AgendaConsultaConfirmacaoVo agendamento;
    private ProcessoFilaAgendamentoVo resultadoAgendamento;
    private RespostaAgendamentoVo agendamentoCancelar;
}
