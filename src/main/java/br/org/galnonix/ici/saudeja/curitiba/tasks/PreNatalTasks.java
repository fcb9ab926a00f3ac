/*
 * Runs one of four prenatal lookups, chosen by the task code given at construction. execute
 * dispatches on that code. Each branch calls PreNatalService or UsuarioService with the global
 * context, proxy, access key and logged-in user's code. It stores either the response or the
 * caught exception in the inherited result as a TaskResult. cdUsuario is the user being queried
 * and must come from the three-argument constructor for every code except the frequent-questions
 * one.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.PreNatalService;
import br.org.galnonix.ici.saudeja.services.UsuarioService;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCabecalhoMeuPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaObstetricaVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;

import java.util.List;

public class PreNatalTasks extends AbstractTask{

    public static final int BUSCAR_DUVIDAS_FREQUENTES = 21;
    public static final int BUSCAR_CABECALHO = 22;
    public static final int BUSCAR_MATERNIDADE_REFERENCIA = 23;
    public static final int BUSCAR_DEPENDENTES = 24;

    /**
     * Stays 0 when the two-argument constructor is used; buscaDuvidasFrequentes is the only branch
     * that does not read it.
     */
    private long cdUsuario;

    public PreNatalTasks(TaskHandler th, int task) {
        super(th, task);
    }

    public PreNatalTasks(TaskHandler th, int task, long cdUsuario) {
        super(th, task);
        this.cdUsuario = cdUsuario;
    }

    @Override
    public void execute() {

        // A code matching no case runs nothing, so result is not assigned by this class.
        switch (super.task) {

            case BUSCAR_DUVIDAS_FREQUENTES:
                buscaDuvidasFrequentes();
                break;
            case BUSCAR_CABECALHO:
                buscaCabecalho();
                break;
            case BUSCAR_MATERNIDADE_REFERENCIA:
                buscaMaternidadeReferencia();
                break;
            case BUSCAR_DEPENDENTES:
                carregarDependentesPreNatal();
                break;
        }
    }

    private void buscaDuvidasFrequentes() {
        try {
            // The service gets the logged-in user's code, or null when no user is stored; this
            // call takes no patient code.
            RetornoDuvidasFrequentesVo retorno = PreNatalService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario != null) ? Constants.usuario.cdUsuario : null).retornaDuvidasFrequentes();
            result = new TaskResult(retorno);
        } catch (Exception e) {
            result = new TaskResult(e);
        }

    }

    private void buscaMaternidadeReferencia() {
        try {
            RetornoUnidadeUrgenciaObstetricaVo retorno = PreNatalService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario != null) ? Constants.usuario.cdUsuario : null).retornoUnidadeReferencia(cdUsuario);
            result = new TaskResult(retorno);
        } catch (Exception e) {
            result = new TaskResult(e);
        }
    }

    private void buscaCabecalho() {
        try {
            RetornoCabecalhoMeuPreNatalVo retorno = PreNatalService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario != null) ? Constants.usuario.cdUsuario : null).retornoCabecalhoMeuPreNatalVo(cdUsuario);
            result = new TaskResult(retorno);
        } catch (Exception e) {
            result = new TaskResult(e);
        }
    }

    private void carregarDependentesPreNatal() {

        try {

            // Unlike the other lookups, this reads Constants.usuario.cdUsuario without a null
            // check, so with no stored user the NullPointerException lands in the catch below and
            // becomes an error result.
            RetornoListaDependentesVo retorno = UsuarioService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario.cdUsuario)).buscarDependentesUsuario(cdUsuario);

            List<DependenteVo> lista = retorno.retorno;

            // Each dependent's photo is handed to AppUtil.putFoto under the dependent's code and
            // then cleared, so the TaskResult carries the list without image data; a null or empty
            // list skips this and is returned as is.
            if (lista != null) {
                for (int i = 0; i < lista.size(); i++) {
                    DependenteVo dependente = retorno.retorno.get(i);
                    AppUtil.putFoto(dependente.cdUsuarioDependente, dependente.imgFotoUsuarioDependente);
                    dependente.imgFotoUsuarioDependente = null;
                }
            }

            result = new TaskResult<>(retorno);

        } catch (Exception e) {
            result = new TaskResult(e);
        }
    }
}
