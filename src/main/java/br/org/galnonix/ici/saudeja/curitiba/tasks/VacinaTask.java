/*
 * Runs one vaccination-record request, chosen by an integer task code, for the user code given to
 * the constructor. execute switches on the code and calls one private method. That method builds a
 * VacinaService from the shared Constants values and stores either the response or the caught
 * exception in the inherited result field.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.VacinaService;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPdfCarteiraVacinacao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVacinaAplicadasVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVacinaVo;

public class VacinaTask extends AbstractTask{
    /**
     * These codes reuse the values 28 to 32 that MonitoramentoCovidTask assigns to other
     * operations. They only have meaning when passed to this class.
     */
    public static final int BUSCAR_PROXIMAS_VACINAS_TASK = 28;
    public static final int BUSCAR_VACINAS_ATRASO_TASK = 29;
    public static final int BUSCAR_VACINAS_APLICADAS_TASK = 30;
    public static final int BUSCAR_CARTEIRA_VACINACAO_PDF = 31;
    public static final int BUSCAR_CARTEIRA_NACIONAL_PDF = 32;
    /**
     * The user whose vaccines are queried. It may differ from Constants.usuario.cdUsuario, which
     * is used only to build the service.
     */
    private long cdUsuario;

    public VacinaTask(TaskHandler handler, int task, long cdUsuario) {
        super(handler, task);
        this.cdUsuario = cdUsuario;
    }

    /**
     * The service lookup happens inside the try, so a failure there also becomes an error result
     * rather than an exception from execute.
     */
    private void buscaProximasVacinas(){
        try{
            VacinaService vacinaService = VacinaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoVacinaVo retornoVacinaVo = vacinaService.consultaProximasVacinas(cdUsuario);
            result = new TaskResult<>(retornoVacinaVo);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    private void buscaVacinasAtraso(){
        try{
            VacinaService vacinaService = VacinaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoVacinaVo retornoVacinaVo = vacinaService.consultaVacinasEmAtraso(cdUsuario);
            result = new TaskResult<>(retornoVacinaVo);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    private void buscaVacinasAplicadas(){
        try{
            VacinaService vacinaService = VacinaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoVacinaAplicadasVo retornoVacinaAplicadasVo = vacinaService.consultaVacinasAplicadas(cdUsuario);
            result = new TaskResult<>(retornoVacinaAplicadasVo);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Requests the vaccination card PDF for the cdUsuario field.
     */
    private void buscaPdfVacina(){
        try{
            VacinaService vacinaService = VacinaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoPdfCarteiraVacinacao retornoPdfCarteiraVacinacao = vacinaService.retornaPdfVacinas(cdUsuario);
            result = new TaskResult<>(retornoPdfCarteiraVacinacao);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * The national card PDF call takes no user code, so cdUsuario has no effect on this task.
     */
    private void buscaPdfCarteira() {
        try{
            VacinaService vacinaService = VacinaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs ,Constants.usuario.cdUsuario);
            RetornoPdfCarteiraVacinacao retornoPdfCarteiraVacinacao = vacinaService.retornaPdfCarteiraNacional();
            result = new TaskResult<>(retornoPdfCarteiraVacinacao);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Each case calls one handler and breaks, so one request runs per execution.
     */
    @Override public void execute() {
        switch (task) {
            case BUSCAR_CARTEIRA_NACIONAL_PDF:
                buscaPdfCarteira();
                break;
            case BUSCAR_CARTEIRA_VACINACAO_PDF:
                buscaPdfVacina();
                break;
            case BUSCAR_PROXIMAS_VACINAS_TASK:
                buscaProximasVacinas();
                break;
            case BUSCAR_VACINAS_ATRASO_TASK:
                buscaVacinasAtraso();
                break;
            case BUSCAR_VACINAS_APLICADAS_TASK:
                buscaVacinasAplicadas();
                break;
            // An unrecognised code makes no call and leaves result unchanged.
            default:
                break;
        }
    }
}
