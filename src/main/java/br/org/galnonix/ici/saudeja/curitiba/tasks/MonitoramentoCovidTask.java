/*
 * Runs one COVID monitoring or vaccination request against a remote service, chosen by the integer
 * task code given to the constructor. The constructor also stores the one payload that request
 * needs. execute switches on that code and calls exactly one private method. That method gets a
 * service instance built from the shared Constants context, proxy, access key and logged-in user
 * code, makes one call, and stores either the returned object or the caught exception in the
 * inherited result field. Only the matching private method reads each payload field, so the
 * constructor used must match the task code.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.LoginServiceRest;
import br.org.galnonix.ici.saudeja.services.MonitoramentoCovidService;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.BuscaComprovanteVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.DriveThruVo;
import br.org.galnonix.ici.saudeja.vo.output.RespostaVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.UltimoMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCertificadoDigital;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoComunicadoIsolamento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConfiguracaoVacina;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoEnvioMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInfoVacinacao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaInformacaoContratoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPerguntaMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPrimeirosSintomas;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoResultadosTiposTestesCoronaVirus;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoTiposTestesCoronaVirus;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUltimoMonitoramento;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

public class MonitoramentoCovidTask extends AbstractTask {

    /**
     * Vaccination task codes compared against task in execute. Together with the MONITORAMENTO_
     * codes below, every value in this class is distinct, so each case label is reachable.
     * VacinaTask gives 28 to 32 other meanings, so a code only identifies an operation together
     * with the task class it is passed to.
     */
    public static final int BUSCAR_LOCAIS_VACINACAO = 38;
    public static final int BUSCAR_COMPROVANTE_VACINACAO = 39;
    public static final int BUSCAR_CONFIGURACAO_VACINA = 28;
    public static final int BUSCAR_MINHAS_VACINAS = 29;
    public static final int BUSCAR_INFO_CONFITMAR_VACINACAO = 30;
    public static final int BUSCAR_INFO_REMARCAR_VACINACAO = 31;
    public static final int BUSCAR_INFO_RECUSAR_VACINACAO = 32;
    public static final int CONFITMAR_VACINACAO = 33;
    public static final int REMARCAR_VACINACAO = 34;
    public static final int RECUSAR_VACINACAO = 35;
    public static final int SALVAR_DRIVE_THRU = 36;
    public static final int CANCELAR_DRIVE_THRU = 37;
    public static final int BUSCAR_CERTIFICADO_DIGITAL = 41;

    /**
     * Set only by the long constructor, and 0 otherwise. It is read by buscarLocaisVacinacao,
     * buscarConfiguracaoVacina, buscarMinhasVacinas and buscarUrlCertificadoDigital. It is
     * distinct from Constants.usuario.cdUsuario, which every method passes to getInstance.
     */
    private long cdUsuario;
    /**
     * Set only by its matching constructor, so it is null for any other construction.
     * buscarComprovanteVacinacao is the only reader.
     */
    private BuscaComprovanteVacinaVo buscaComprovanteVacinaVo;
    /**
     * Payload for MONITORAMENTO_ENVIO. enviarMonitoramento is the only reader, and it is null
     * unless the UltimoMonitoramento constructor was used.
     */
    private UltimoMonitoramento ultimoMonitoramento;
    /**
     * Shared payload for the confirm, reschedule and refuse operations, both the info lookups and
     * the actions, and also for cancelarDriveThru.
     */
    private RespostaVacinaVo respostaVacinaVo;
    /**
     * Read only by salvarDriveThru. Cancelling a drive-thru reads respostaVacinaVo instead, not
     * this field.
     */
    private DriveThruVo driveThruVo;

    /**
     * Each constructor sets exactly one payload field and leaves the others at Java defaults (0 or
     * null). The task code alone decides which field is later read.
     */
    public MonitoramentoCovidTask(TaskHandler handler, int task, long cdUsuario) {
        super(handler, task);
        this.cdUsuario = cdUsuario;
    }

    public MonitoramentoCovidTask(TaskHandler handler, int task, BuscaComprovanteVacinaVo buscaComprovanteVacinaVo) {
        super(handler, task);
        this.buscaComprovanteVacinaVo = buscaComprovanteVacinaVo;
    }

    public MonitoramentoCovidTask(TaskHandler handler, int task, DriveThruVo driveThruVo) {
        super(handler, task);
        this.driveThruVo = driveThruVo;
    }

    public MonitoramentoCovidTask(TaskHandler handler, int task, RespostaVacinaVo respostaVacinaVo) {
        super(handler, task);
        this.respostaVacinaVo = respostaVacinaVo;
    }

    public MonitoramentoCovidTask(TaskHandler handler, int task, UltimoMonitoramento ultimoMonitoramento) {
        super(handler, task);
        this.ultimoMonitoramento = ultimoMonitoramento;
    }

    /**
     * Monitoring task codes 20 to 27. Every handler for these takes the user code from
     * Constants.usuario rather than from cdUsuario, so any constructor serves them, except
     * MONITORAMENTO_ENVIO, which needs ultimoMonitoramento.
     */
    public static final int MONITORAMENTO_TIPOS_TESTES = 20;

    public static final int MONITORAMENTO_PRIMEIROS_SINTOMAS = 21;

    public static final int MONITORAMENTO_SINTOMAS_POPULACAO_VULNERAVEL = 22;

    public static final int MONITORAMENTO_RESULTADOS_TIPOS_TESTES = 23;

    public static final int MONITORAMENTO_ULTIMO_MONITORAMENTO = 24;

    public static final int MONITORAMENTO_OPCOES_PERGUNTA_RESPOSTA = 25;

    public static final int MONITORAMENTO_ENVIO = 26;

    public static final int MONITORAMENTO_COMUNICADO_ISOLAMENTO = 27;

    /**
     * Template shared by every handler below: obtain the service, make one call, and wrap the
     * return value in a TaskResult. Because getInstance and its Constants.usuario.cdUsuario
     * argument sit inside the try, a null Constants.usuario raises a NullPointerException that is
     * caught here. It ends up as an error result instead of escaping execute.
     */
    private void buscarTiposTestes() {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoTiposTestesCoronaVirus retornoTiposTestesCoronaVirus = monitoramentoCovidService.buscarTiposTestesCoronaVirus(Constants.usuario.cdUsuario);
            result = new TaskResult<>(retornoTiposTestesCoronaVirus);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    /**
     * Passes the global logged-in user code, not the cdUsuario field.
     */
    private void buscarPrimeirosSintomas() {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoPrimeirosSintomas retornoPrimeirosSintomas = monitoramentoCovidService.buscarPrimeirosSintomas(Constants.usuario.cdUsuario);
            result = new TaskResult<>(retornoPrimeirosSintomas);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    /**
     * Returns the same RetornoPrimeirosSintomas type as buscarPrimeirosSintomas, so a consumer can
     * only tell the two results apart by the task code, not by the result's class.
     */
    private void buscarSintomasPopulacaoVulneravel() {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoPrimeirosSintomas retornoSintomasPopulacaoVulneravel = monitoramentoCovidService.buscarSintomasPopulacaoVulneravel(Constants.usuario.cdUsuario);
            result = new TaskResult<>(retornoSintomasPopulacaoVulneravel);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    /**
     * Fetches the possible result kinds for the coronavirus test types, keyed by the global user
     * code.
     */
    private void buscarTiposResultados() {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoResultadosTiposTestesCoronaVirus retornoResultadosTiposTestesCoronaVirus = monitoramentoCovidService.buscarResultadosTiposTestesCoronaVirus(Constants.usuario.cdUsuario);
            result = new TaskResult<>(retornoResultadosTiposTestesCoronaVirus);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    /**
     * The user code comes from Constants.usuario; no constructor payload is involved.
     */
    private void buscarUltimoMonitoramento() {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoUltimoMonitoramento retornoUltimoMonitoramento = monitoramentoCovidService.buscarUltimoMonitoramento(Constants.usuario.cdUsuario);
            result = new TaskResult<>(retornoUltimoMonitoramento);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    /**
     * Fetches the question and answer options for the monitoring form, again keyed by the global
     * user code.
     */
    private void buscarPerguntaRespostas() {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoPerguntaMonitoramento retornoPerguntaMonitoramento = monitoramentoCovidService.buscarPerguntaRespostas(Constants.usuario.cdUsuario);
            result = new TaskResult<>(retornoPerguntaMonitoramento);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    /**
     * The only monitoring handler that sends constructor data. With any constructor other than the
     * UltimoMonitoramento one, it passes null to the service.
     */
    private void enviarMonitoramento() {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoEnvioMonitoramento retornoEnvioMonitoramento = monitoramentoCovidService.enviarMonitoramento(ultimoMonitoramento);
            result = new TaskResult<>(retornoEnvioMonitoramento);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    /**
     * Result type RetornoComunicadoIsolamento is also what buscarComprovanteVacinacao returns.
     */
    private void buscarComunicado()  {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoComunicadoIsolamento retornoComunicadoIsolamento = monitoramentoCovidService.buscarComunicado(Constants.usuario.cdUsuario);
            result = new TaskResult<>(retornoComunicadoIsolamento);
        } catch (Exception e) {
            result = new TaskResult<>(e);
        }
    }

    /**
     * Unlike the monitoring handlers, this one uses the cdUsuario field, which is 0 unless the
     * long constructor was used.
     */
    private void buscarLocaisVacinacao(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            // Builds a fresh UsuarioVo carrying only cdUsuario, because the service method takes a
            // user object rather than a bare code.
            UsuarioVo usuario = new UsuarioVo();
            usuario.cdUsuario = cdUsuario;
            RetornoListaInformacaoContratoVo locais = monitoramentoCovidService.buscarLocaisAgendamentoVacinacao(usuario);
            result = new TaskResult<>(locais);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Sends buscaComprovanteVacinaVo. The answer is typed as RetornoComunicadoIsolamento, the same
     * type as the isolation notice.
     */
    private void buscarComprovanteVacinacao(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoComunicadoIsolamento comprovante = monitoramentoCovidService.buscarComprovanteVacinacao(buscaComprovanteVacinaVo);
            result = new TaskResult<>(comprovante);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Keyed by the cdUsuario field, not by the logged-in user.
     */
    private void buscarConfiguracaoVacina(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoConfiguracaoVacina vacina = monitoramentoCovidService.buscarConfiguracaoVacina(cdUsuario);
            result = new TaskResult<>(vacina);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * The only handler in this class that uses LoginServiceRest instead of
     * MonitoramentoCovidService. It still builds the service from the same Constants values.
     */
    private void buscarMinhasVacinas(){
        try {
            LoginServiceRest loginServiceRest = LoginServiceRest.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoInformacoesVacinaVo retornoInformacoesVacinaVo = loginServiceRest.listaVacinas(cdUsuario);
            result = new TaskResult<>(retornoInformacoesVacinaVo);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * This handler and the next two send the same respostaVacinaVo to three different lookups.
     * Each returns a RetornoInfoVacinacao, so only the task code shows which action it describes.
     */
    private void buscarInfoConfirmarVacina(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoInfoVacinacao retornoInfoVacinacao = monitoramentoCovidService.buscarInforConfirmarVacina(respostaVacinaVo);
            result = new TaskResult<>(retornoInfoVacinacao);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Lookup before rescheduling, using the shared respostaVacinaVo payload.
     */
    private void buscarInfoRemarcarVacina(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoInfoVacinacao retornoInfoVacinacao = monitoramentoCovidService.buscarInforRemarcarVacina(respostaVacinaVo);
            result = new TaskResult<>(retornoInfoVacinacao);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Lookup before refusing, using the shared respostaVacinaVo payload.
     */
    private void buscarInfoRecusarVacina(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoInfoVacinacao retornoInfoVacinacao = monitoramentoCovidService.buscarInforRecusarVacina(respostaVacinaVo);
            result = new TaskResult<>(retornoInfoVacinacao);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * The action counterpart of buscarInfoConfirmarVacina. It sends the same payload and gets back
     * a plain Retorno.
     */
    private void confirmarVacina(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            Retorno confirmarVacina = monitoramentoCovidService.confirmarVacina(respostaVacinaVo);
            result = new TaskResult<>(confirmarVacina);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Rescheduling action; it returns a generic Retorno.
     */
    private void remarcarVacina(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            Retorno retorno = monitoramentoCovidService.remarcarVacina(respostaVacinaVo);
            result = new TaskResult<>(retorno);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Refusal action; it returns a generic Retorno.
     */
    private void recusarVacina(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            Retorno retorno = monitoramentoCovidService.recusarVacina(respostaVacinaVo);
            result = new TaskResult<>(retorno);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Sends driveThruVo, so the task must be built with the DriveThruVo constructor.
     */
    private void salvarDriveThru(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs ,Constants.usuario.cdUsuario);
            Retorno retorno = monitoramentoCovidService.salvarDriveThru(driveThruVo);
            result = new TaskResult<>(retorno);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Sends respostaVacinaVo rather than driveThruVo, so a CANCELAR_DRIVE_THRU task must be built
     * with the RespostaVacinaVo constructor.
     */
    private void cancelarDriveThru(){
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            Retorno retorno = monitoramentoCovidService.cancelarDriveThru(respostaVacinaVo);
            result = new TaskResult<>(retorno);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Looks up the digital certificate for the cdUsuario field, which is 0 unless the long
     * constructor was used.
     */
    private void buscarUrlCertificadoDigital() {
        try {
            MonitoramentoCovidService monitoramentoCovidService = MonitoramentoCovidService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, Constants.usuario.cdUsuario);
            RetornoCertificadoDigital retorno = monitoramentoCovidService.buscarUrlCertificadoDigital(cdUsuario);
            result = new TaskResult<>(retorno);
        }catch (Exception e){
            result = new TaskResult<>(e);
        }
    }

    /**
     * Dispatches on the inherited task code to one handler. Each case calls one method and breaks,
     * so exactly one service call runs per execution. The order of the cases has no effect because
     * all the labels are distinct.
     */
    @Override public void execute() {
        switch (task) {
            case BUSCAR_CERTIFICADO_DIGITAL: {
                buscarUrlCertificadoDigital();
                break;
            }
            case CANCELAR_DRIVE_THRU:{
                cancelarDriveThru();
                break;
            }
            case SALVAR_DRIVE_THRU:{
                salvarDriveThru();
                break;
            }
            case RECUSAR_VACINACAO:{
                recusarVacina();
                break;
            }
            case REMARCAR_VACINACAO:{
                remarcarVacina();
                break;
            }
            case CONFITMAR_VACINACAO:{
                confirmarVacina();
                break;
            }
            case BUSCAR_INFO_RECUSAR_VACINACAO:{
                buscarInfoRecusarVacina();
                break;
            }
            case BUSCAR_INFO_REMARCAR_VACINACAO:{
                buscarInfoRemarcarVacina();
                break;
            }
            case BUSCAR_INFO_CONFITMAR_VACINACAO:{
                buscarInfoConfirmarVacina();
                break;
            }
            case BUSCAR_MINHAS_VACINAS:{
                buscarMinhasVacinas();
                break;
            }
            case BUSCAR_CONFIGURACAO_VACINA:{
                buscarConfiguracaoVacina();
                break;
            }
            case MONITORAMENTO_COMUNICADO_ISOLAMENTO:{
                buscarComunicado();
                break;
            }
            case MONITORAMENTO_ENVIO: {
                enviarMonitoramento();
                break;
            }
            case MONITORAMENTO_OPCOES_PERGUNTA_RESPOSTA: {
                buscarPerguntaRespostas();
                break;
            }
            case MONITORAMENTO_ULTIMO_MONITORAMENTO: {
                buscarUltimoMonitoramento();
                break;
            }
            case MONITORAMENTO_RESULTADOS_TIPOS_TESTES: {
                buscarTiposResultados();
                break;
            }
            case MONITORAMENTO_SINTOMAS_POPULACAO_VULNERAVEL: {
                buscarSintomasPopulacaoVulneravel();
                break;
            }
            case MONITORAMENTO_PRIMEIROS_SINTOMAS: {
                buscarPrimeirosSintomas();
                break;
            }
            case MONITORAMENTO_TIPOS_TESTES: {
                buscarTiposTestes();
                break;
            }
            case BUSCAR_LOCAIS_VACINACAO:{
                buscarLocaisVacinacao();
                break;
            }
            case BUSCAR_COMPROVANTE_VACINACAO:{
                buscarComprovanteVacinacao();
                break;
            }
            // An unknown code makes no call and leaves result as execute found it.
            default:{
                break;
            }
        }
    }
}
