/*
 * Runs one of two COVID exam lookups through CovidService and stores either the returned object or
 * the thrown exception in the inherited result field. The constructor decides which input gets
 * filled: the user code for the exam history, or the order number for a single exam. execute()
 * then picks the helper by the inherited task code, and the helper reads only the field its lookup
 * needs.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.CovidService;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoExamesRealizados;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUrlCoronavirus;

public class CovidTask extends AbstractTask {

    /**
     * Compared against the inherited task field. These reuse the numbers 28 and 29, which
     * ConsultaAtendimentoTask uses for different lookups.
     */
    public static final int BUSCAR_LISTA_EXAMES = 28;
    public static final int BUSCAR_EXAME_SELECIONADO = 29;

    private long cdUsuario;
    private String nrOs;


    /**
     * nrOs stays null here; only buscaHistoricoExames ignores it.
     */
    public CovidTask(TaskHandler handler, int task, long cdUsuario) {
        super(handler, task);
        this.cdUsuario = cdUsuario;
    }

    /**
     * cdUsuario stays 0 here; only buscaExameSelecionado ignores it.
     */
    public CovidTask(TaskHandler handler, int task, String nrOs) {
        super(handler, task);
        this.nrOs = nrOs;
    }

    private void buscaExameSelecionado() {
        try {
            // The Constants fields are read inside the try, so a missing logged-in user becomes a
            // failed TaskResult.
            RetornoUrlCoronavirus retorno = CovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
                    .buscarExameSelecionado(nrOs);
            result = new TaskResult<>(retorno);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    private void buscaHistoricoExames() {
        try {
            RetornoExamesRealizados retorno = CovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario)
                    .buscarListaExames(cdUsuario);
            result = new TaskResult<>(retorno);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    @Override
    public void execute() {

        // There is no default branch, so any other task code leaves result untouched.
        switch (task) {

            case BUSCAR_LISTA_EXAMES:
                buscaHistoricoExames();
                break;
            case BUSCAR_EXAME_SELECIONADO:
                buscaExameSelecionado();
                break;
        }
    }
}
