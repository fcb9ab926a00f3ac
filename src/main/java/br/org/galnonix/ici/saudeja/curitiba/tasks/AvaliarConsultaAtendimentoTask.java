/*
 * Sends a rating for an exam to ConsultaAtendimentoService and stores the outcome in the inherited
 * result field. The service is built from the shared context, proxy, access key and signed-in user
 * code in Constants. The TaskResult holds either the returned Retorno or the exception that was
 * thrown.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.ConsultaAtendimentoService;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class AvaliarConsultaAtendimentoTask extends AbstractTask {

    private long codigoExame;
    private long codigoUsuario;
    private int avaliacao;

    public AvaliarConsultaAtendimentoTask(TaskHandler taskHandler, int task, long codigoExame, long codigoUsuario, int avaliacao) {
        super(taskHandler, task);
        this.codigoExame = codigoExame;
        this.codigoUsuario = codigoUsuario;
        this.avaliacao = avaliacao;
    }

    @Override
    public void execute() {
        try {
            // A null Constants.usuario throws NullPointerException inside the try, and it is
            // wrapped like any other failure.
            Retorno retorno = ConsultaAtendimentoService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs,
                    Constants.usuario.cdUsuario).realizarAvaliacao(codigoExame, codigoUsuario, avaliacao);

            result = new TaskResult<Retorno>(retorno);
        } catch (Exception e) {
            result = new TaskResult<Retorno>(e);
        }
    }

}
