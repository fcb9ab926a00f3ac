/*
 * Runs one appointment-related service call per task and stores its outcome as a TaskResult in the
 * inherited result field. A constructor fills in the user code, the appointment code and the
 * acceptance flag. execute() then switches on tipoAtendimento to pick a private helper. Each
 * helper gets a ConsultaAtendimentoService through getInstance, using the shared Constants
 * context, proxy, access key and logged-in user code. Each helper catches any Exception and stores
 * it as the result in place of a value, so callers read success or failure from the same field.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.ConsultaAtendimentoService;
import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.vo.atendimento.RetornoFila;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultaAtendimentoRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInfoConsultaExameConfirmadoVo;

import java.util.List;

public class ConsultaAtendimentoTask extends AbstractTask {

    /**
     * Task codes matched by execute() against tipoAtendimento. The values 28 to 34 overlap with
     * the codes CovidTask uses, so a code has meaning only within this class.
     */
    public static final int BUSCAR_ATENDIMENTO_AGENDADO_TASK = 28;
    public static final int BUSCAR_ATEDIMENTO_REALIZADOS_TASK = 29;
    public static final int BUSCAR_COMPROVANTE_CONFIRMACAO_TASK = 30;
    public static final int CANCELAR_ATENDIMENTO_CONFIRMADO_TASK = 31;
    public static final int BUSCAR_FILA_ESPERA = 32;
    public static final int BUSCAR_PREPARO_EXAME_TASK = 33;
    public static final int CONFIRMAR_EXAME_DUPLO_CHECK = 34;
    private long codUsuario;
    private long codCompromisso;
    /**
     * Stays null unless the five-argument constructor is used; only the duplicate-check
     * confirmation reads it.
     */
    private Boolean aceito;
    private RestAPI service;
    /**
     * Selector read by execute(). The first constructor takes it from its own argument, and the
     * other two copy the task code into it.
     */
    private int tipoAtendimento;

    /**
     * Dispatch follows tipoAtendimento here, not task: task 5 with tipoAtendimento 28 still runs
     * the scheduled-appointments lookup. codCompromisso stays 0 and aceito stays null, so only
     * codes whose helper reads just codUsuario (28, 29, 32) receive all their input.
     */
    public ConsultaAtendimentoTask(TaskHandler handler, int task, long coduario, int tipoAtendimento) {
        super(handler, task);
        this.codUsuario = coduario;
        this.tipoAtendimento = tipoAtendimento;
        this.service = ApiUtils.getSOService();
    }

    public ConsultaAtendimentoTask(TaskHandler handler, int task, long coduario, long codCompromisso) {
        super(handler, task);
        this.codUsuario = coduario;
        this.codCompromisso = codCompromisso;
        // Copying task here makes execute() dispatch on the task code itself, so task 31, for
        // example, runs the cancellation.
        this.tipoAtendimento = task;
        this.service = ApiUtils.getSOService();
    }

    public ConsultaAtendimentoTask(TaskHandler handler, int task, long coduario, long codCompromisso, Boolean aceito) {
        super(handler, task);
        this.codUsuario = coduario;
        this.codCompromisso = codCompromisso;
        // Only this constructor sets aceito, which code 34 passes on to the service.
        this.aceito = aceito;
        this.tipoAtendimento = task;
        this.service = ApiUtils.getSOService();
    }

    /**
     * Reads only codUsuario, which every constructor sets.
     */
    private void buscarFilaDeEspera() {
        try {
            // The Constants fields are read inside the try. A null Constants.usuario therefore
            // becomes a failed TaskResult instead of escaping execute().
            RetornoFila retorno = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs,Constants.usuario.cdUsuario)
                    .buscarFilaEspera(codUsuario);
            this.result = new TaskResult<>(retorno);
        } catch (Exception ex) {
            this.result = new TaskResult<>(ex);
        }

    }

    private void cancelaExameConfirmado() {
        try {

            ConsultaExameConfirmadoVo consultaExameConfirmadoVo = new ConsultaExameConfirmadoVo();
            // The user code is narrowed to int for the request object, while the appointment code
            // stays a long.
            consultaExameConfirmadoVo.cdUsuario = (int) codUsuario;
            consultaExameConfirmadoVo.cdCompromisso = codCompromisso;
            Retorno retorno = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
                    .cancelaExameConfirmado(consultaExameConfirmadoVo);
            result = new TaskResult<Retorno>(retorno);
        } catch (Exception e) {
            this.result = new TaskResult<>(e);
        }
    }

    private void confirmaConsultaExameDuploCheck() {
        try {
            // The service receives aceito exactly as the constructor stored it, which is null
            // unless the five-argument constructor was used.
            String retorno = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs,Constants.usuario.cdUsuario)
                    .confirmaExameDuploCheck(codUsuario, codCompromisso, aceito);
            result = new TaskResult<String>(retorno);
        } catch (Exception e) {
            this.result = new TaskResult<>(e);
        }
    }

    private void consultaComprovanteAtendimentoConfirmado() {
        try {
            RetornoInfoConsultaExameConfirmadoVo retorno = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs,Constants.usuario.cdUsuario)
                    .buscaComprovanteExame(codUsuario, codCompromisso);
            result = new TaskResult<RetornoInfoConsultaExameConfirmadoVo>(retorno);
        } catch (Exception e) {
            this.result = new TaskResult<>(e);
        }
    }

    private void consultaPreparoAtendimentoConsultaExame() {
        try {
                String retorno = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs,Constants.usuario.cdUsuario)
                        .buscaPreparoExame(codUsuario, codCompromisso);
                this.result = new TaskResult<>(retorno);

        } catch (Exception e) {
            this.result = new TaskResult<>(e);
        }
    }

    private void doExecuteAgendados() {
        try {
            // The result holds the raw List from buscarExamesAgendados, so anyone reading it gets
            // Object elements and has to cast them.
            List lista = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy,Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
                    .buscarExamesAgendados(codUsuario);
            this.result = new TaskResult<>(lista);
        } catch (Exception e) {
            this.result = new TaskResult<>(e);
        }
    }

    private void doExecuteRealizados() {
        try {
            RetornoConsultaAtendimentoRealizadoVo lista = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs,Constants.usuario.cdUsuario)
                    .buscarConsultaExameParaAvaliacao(codUsuario);
            this.result = new TaskResult<>(lista);
        } catch (Exception e) {
            this.result = new TaskResult<>(e);
        }
    }

    /**
     * Each call runs the chosen helper again, which repeats the service request and replaces any
     * earlier result.
     */
    @Override
    public void execute() {

        switch (tipoAtendimento) {

            case BUSCAR_ATENDIMENTO_AGENDADO_TASK:
                doExecuteAgendados();
                break;
            case BUSCAR_ATEDIMENTO_REALIZADOS_TASK:
                doExecuteRealizados();
                break;
            case BUSCAR_COMPROVANTE_CONFIRMACAO_TASK:
                consultaComprovanteAtendimentoConfirmado();
                break;
            case CANCELAR_ATENDIMENTO_CONFIRMADO_TASK:
                cancelaExameConfirmado();
                break;
            case BUSCAR_FILA_ESPERA:
                buscarFilaDeEspera();
                break;
            case BUSCAR_PREPARO_EXAME_TASK:
                consultaPreparoAtendimentoConsultaExame();
                break;
            case CONFIRMAR_EXAME_DUPLO_CHECK:
                confirmaConsultaExameDuploCheck();
                break;
            // Codes outside 28 to 34 run no helper and leave result as it was before execute().
            default:
                break;
        }


    }
}
