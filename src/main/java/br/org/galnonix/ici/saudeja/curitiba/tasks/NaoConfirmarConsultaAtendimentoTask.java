/*
 * Rejects a scheduled appointment through ConsultaAtendimentoService, passing the commitment code,
 * the user code and the observacao flag. The outcome goes into the inherited result field as a
 * TaskResult with either the Retorno or the exception that was thrown.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.ConsultaAtendimentoService;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class NaoConfirmarConsultaAtendimentoTask extends AbstractTask {

    private long codigoCompromisso;
    private long codigoUsuario;
    /**
     * Forwarded unchanged to naoConfirmarExame.
     */
    private boolean observacao;

    public NaoConfirmarConsultaAtendimentoTask(TaskHandler taskHandler, int task, long codigoCompromisso, long codigoUsuario, boolean observacao) {
        super(taskHandler, task);
        this.codigoCompromisso = codigoCompromisso;
        this.codigoUsuario = codigoUsuario;
        this.observacao = observacao;
    }

    @Override
    public void execute() {
        try {
            // Needs Constants.usuario to be set; if it is null, the NullPointerException is caught
            // and stored as the result like any other failure.
            Retorno retorno = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs,
                    Constants.usuario.cdUsuario).naoConfirmarExame(codigoCompromisso, codigoUsuario, observacao);

            result = new TaskResult<Retorno>(retorno);
        } catch (Exception e) {
            result = new TaskResult<Retorno>(e);
        }
    }

}
