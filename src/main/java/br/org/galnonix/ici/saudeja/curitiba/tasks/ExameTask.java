/*
 * Runs one of two exam queries through ExameServiceRest, chosen by the task code: the exam-result
 * list of a user, or the URL data of one exam identified by nrOs. Each query stores a TaskResult
 * in the inherited result field, holding either the response or the exception that was thrown. Any
 * other task code leaves result unset.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.ExameServiceRest;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaResultadoExamesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUrlExames;

public class ExameTask extends AbstractTask {

    public static final int BUSCAR_LISTA_EXAMES = 0x37;
    public static final int BUSCAR_EXAME_SELECIONADO = 0x38;

    private long cdUsuario;
    private String nrOs;

    /**
     * Used for BUSCAR_LISTA_EXAMES; nrOs stays null.
     */
    public ExameTask(TaskHandler taskHandler, int task, long cdUsuario) {
        super(taskHandler, task);
        this.cdUsuario = cdUsuario;
    }

    /**
     * Used for BUSCAR_EXAME_SELECIONADO, which needs the order number nrOs.
     */
    public ExameTask(TaskHandler taskHandler, int task, String nrOs, long cdUsuario) {
        super(taskHandler, task);
        this.nrOs = nrOs;
        this.cdUsuario = cdUsuario;
    }

    @Override
    public void execute() {
        switch (task) {
            case BUSCAR_LISTA_EXAMES:
                buscaListaExames();
                break;

            case BUSCAR_EXAME_SELECIONADO:
                buscaExameSelecionado();
                break;
        }
    }

    private void buscaExameSelecionado() {
        try {
            // The service is built from the shared Constants values; a null Constants.usuario
            // fails inside the try and is stored as the result.
            RetornoUrlExames retornoUrlExames = ExameServiceRest
                    .getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
                    .buscarExameSelecionado(nrOs, cdUsuario);
            result = new TaskResult<RetornoUrlExames>(retornoUrlExames);
        } catch (Exception e) {
            result = new TaskResult<RetornoUrlExames>(e);
        }
    }

    private void buscaListaExames() {
        try {
            RetornoListaResultadoExamesVo retornoExames = ExameServiceRest
                    .getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
                    .getListExames(cdUsuario);
            result = new TaskResult<RetornoListaResultadoExamesVo>(retornoExames);
        } catch (Exception e) {
            result = new TaskResult<RetornoListaResultadoExamesVo>(e);
        }
    }
}
