/*
 * Fetches the alert message about exams for a user from ConsultaExamesService when the task code
 * is MENSAGEM_ALERTA_EXAMES. The outcome goes into the inherited result field as a TaskResult with
 * either the returned RetornoMensagemAlertaVo or the exception that was thrown.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.ConsultaExamesService;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaVo;

public class ConsultaExamesTask extends AbstractTask {

    /**
     * The task code that execute recognises; any other code leaves result unset.
     */
    public static final int MENSAGEM_ALERTA_EXAMES = 0x1f;

    private long codUsuario;

    public ConsultaExamesTask(TaskHandler taskHandler, int task, long codUsuario) {
        super(taskHandler, task);
        this.codUsuario = codUsuario;
    }

    @Override
    public void execute() {
        switch (task) {
            case MENSAGEM_ALERTA_EXAMES:
                doExecuteMensagemAlertaExames();
                break;
        }
    }

    private void doExecuteMensagemAlertaExames() {
        try {
            // Unlike the other tasks, this service is built without the proxy. The user whose
            // message is looked up can differ from the signed-in user code used to build the
            // service.
            RetornoMensagemAlertaVo retornoMensagemAlertaVo = ConsultaExamesService.getInstance(Constants.context, Constants.dsChaveAcessoWbs,
                    Constants.usuario.cdUsuario).pesquisaMensagemAlerta(codUsuario);
            result = new TaskResult<RetornoMensagemAlertaVo>(retornoMensagemAlertaVo);
        } catch (Exception e) {
            result = new TaskResult<RetornoMensagemAlertaVo>(e);
        }
    }

}
