/*
 * Confirms a scheduled appointment through ConsultaAtendimentoService, using the commitment and
 * user codes given at construction. The outcome goes into the inherited result field as a
 * TaskResult with either the Retorno or the exception that was thrown.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.ConsultaAtendimentoService;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class ConfirmarConsultaAtendimentoTask extends AbstractTask {

    private long codigoCompromisso;
    private long codigoUsuario;

    public ConfirmarConsultaAtendimentoTask(TaskHandler taskHandler, int task, long codigoCompromisso, long codigoUsuario) {
        super(taskHandler, task);
        this.codigoCompromisso = codigoCompromisso;
        this.codigoUsuario = codigoUsuario;
    }

    @Override
    public void execute() {
        try {
            // The service is built from the shared values in Constants; a null Constants.usuario
            // fails inside the try and ends up in the result.
            Retorno retorno = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs,
                    Constants.usuario.cdUsuario).confirmarExame(codigoCompromisso, codigoUsuario);

            result = new TaskResult<Retorno>(retorno);
        } catch (Exception e) {
            result = new TaskResult<Retorno>(e);
        }
    }

}
