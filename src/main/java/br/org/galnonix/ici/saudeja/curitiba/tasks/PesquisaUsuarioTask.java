/*
 * Queries PesquisaUsuarioService about a user and stores a TaskResult in the inherited result
 * field, holding either the RetornoPesquisaUsuarioVo or the exception that was thrown.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.PesquisaUsuarioService;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPesquisaUsuarioVo;

public class PesquisaUsuarioTask extends AbstractTask {

    /**
     * The constructor always passes this code, so execute always takes this branch.
     */
    public static final int PESQUISA_USUARIO = -461564654;

    private long cdUsuario;

    public PesquisaUsuarioTask(TaskHandler taskHandler, long cdUsuario) {
        super(taskHandler, PESQUISA_USUARIO);
        this.cdUsuario = cdUsuario;
    }

    @Override
    public void execute() {
        switch (task) {
            case PESQUISA_USUARIO:
                verificaPesquisaUsuario(cdUsuario);
                break;
        }
    }

    private void verificaPesquisaUsuario(long cdUsuario) {
        try {
            RetornoPesquisaUsuarioVo pesquisaUsuarioVo = PesquisaUsuarioService
                    .getInstance(Constants.context, Constants.dsChaveAcessoWbs, cdUsuario)
                    .pesquisaUsuario(cdUsuario);
            result = new TaskResult<RetornoPesquisaUsuarioVo>(pesquisaUsuarioVo);
        } catch (Exception e) {
            result = new TaskResult<RetornoPesquisaUsuarioVo>(e);
        }
    }
}
