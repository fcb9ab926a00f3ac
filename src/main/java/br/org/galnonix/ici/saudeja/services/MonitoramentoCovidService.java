/*
 * Wraps a set of remote symptom-monitoring, vaccination and drive-thru operations. Each one is
 * reached through executaPost, inherited from BaseService, which is given a result class, one of
 * the route constants below and a request object. Callers get the single shared instance from
 * getInstance, which also stores the access token and user code in inherited fields, and then call
 * one method per remote operation. Methods that take only a user code wrap it in a new UsuarioVo,
 * while the rest forward the caller's value object unchanged. No method keeps state of its own
 * between calls, so the calls can come in any order.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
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
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaInformacaoContratoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMinhasVacinas;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPerguntaMonitoramento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPrimeirosSintomas;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoResultadosTiposTestesCoronaVirus;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoTiposTestesCoronaVirus;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUltimoMonitoramento;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.net.Proxy;

public class MonitoramentoCovidService extends BaseService {

    /**
     * Each value is the route handed to executaPost, so changing a value changes which remote
     * operation a method reaches. The fields are private, so the names are used only inside this
     * class.
     */
    private final String WEB_SERVICE_BUSCAR_PRIMEIROS_SINTOMAS = "CoronavirusResource/buscarPrimeirosSintomas";
    private final String WEB_SERVICE_BUSCAR_SINTOMAS_POPULACAO_VULNERAVEL = "CoronavirusResource/buscarSintomasPopulacaoVulneravel";
    private final String WEB_SERVICE_BUSCAR_ULTIMO_MONITORAMENTO = "CoronavirusResource/buscarUltimoMonitoramento";
    private final String WEB_SERVICE_BUSCAR_TIPOS_TESTES_CORONAVIRUS = "CoronavirusResource/buscarTiposTestesCoronaVirus";
    private final String WEB_SERVICE_BUSCAR_RESULTADOS_TIPOS_TESTES_CORONAVIRUS = "CoronavirusResource/buscarResultadosTiposTestesCoronaVirus";
    private final String WEB_SERVICE_BUSCAR_PERGUNTA_RESPOSTAS = "CoronavirusResource/buscarPerguntaMelhoraQuadro";
    private final String WEB_SERVICE_ENVIAR_MONITORAMENTO = "CoronavirusResource/salvarMonitoramento";
    private final String WEB_SERVICE_BUSCAR_COMUNICADO = "CoronavirusResource/gerarDocumentoIsolamentoDomicliar";
    private final String WEB_SERVICE_CONFIGURACAO_VACINA = "VacinaCovidResource/configuracaoVacinaCoronaVirus";
    private final String WEB_SERVICE_BUSCAR_MINHAS_VACINAS = "VacinaCovidResource/buscarMinhasVacinas";
    private final String WEB_SERVICE_BUSCAR_INFO_CONFIRMAR_VACINA = "VacinaCovidResource/buscarInfoConfirmarVacinacao";
    private final String WEB_SERVICE_BUSCAR_INFO_REMARCAR_VACINA = "VacinaCovidResource/buscarInfoRemacarVacinacao";
    private final String WEB_SERVICE_BUSCAR_INFO_RECUSAR_VACINA = "VacinaCovidResource/buscarInfoRecusarVacinacao";
    private final String WEB_SERVICE_CONFIRMAR_VACINA = "VacinaCovidResource/confirmarVacinacao";
    private final String WEB_SERVICE_REMARCAR_VACINA = "VacinaCovidResource/remarcarVacinacao";
    private final String WEB_SERVICE_RECUSAR_VACINA = "VacinaCovidResource/recusarVacinacao";
    private final String WEB_SERVICE_SALVAR_DRIVE_THRU = "VacinaCovidResource/salvarAtendimentoDriveThru";
    private final String WEB_SERVICE_CANCELAR_DRIVE_THRU = "VacinaCovidResource/cancelarAtendimentoDriveThru";
    /**
     * This is the only route under AgendamentoResource, and only buscarLocaisAgendamentoVacinacao
     * uses it.
     */
    private final String WEB_SERVICE_BUSCAR_LOCAIS_AGENDAMENTO = "AgendamentoResource/buscarLocaisAgendaParaDriveThru";
    /**
     * Although the constant names a vaccination receipt, the route sits under CoronavirusResource,
     * and its reply is read as RetornoComunicadoIsolamento, the same type that buscarComunicado
     * uses.
     */
    private final String WEB_SERVICE_BUSCAR_COMPROVANTE_VACINACAO = "CoronavirusResource/gerarDeclaracaoDeComparecimento";
    private final String WEB_SERVICE_BUSCAR_URL_CERTIFICADO = "VacinaCovidResource/buscarUrlCertificadoDigital";

    /**
     * Shared by every caller of getInstance; it is set once and never cleared afterwards.
     */
    private static MonitoramentoCovidService instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private MonitoramentoCovidService(Context context, Proxy proxy) {
        super(context, proxy);
    }

    /**
     * On the first call, the context and proxy build the instance; on later calls both are
     * ignored. The token and user code are overwritten on every call, so calling with token A and
     * then token B leaves one instance holding B.
     */
    public static synchronized MonitoramentoCovidService getInstance(Context context, Proxy proxy, String tokenAcesso, Long cdUsuario) {
        if (instance == null) {
            instance = new MonitoramentoCovidService(context, proxy);
        }
        // Because the fields belong to the single shared instance, every holder of it ends up with
        // whichever token and user code were passed last.
        instance.tokenAcessoHeader = tokenAcesso;
        instance.cdUsuario = cdUsuario;
        return instance;
    }

    /**
     * The caller's value object is sent as the request directly, with no checks here, and any
     * ServiceException from executaPost passes straight out.
     */
    public RetornoComunicadoIsolamento buscarComprovanteVacinacao(BuscaComprovanteVacinaVo buscaComprovanteVacina)
            throws ServiceException {

        return executaPost(RetornoComunicadoIsolamento.class, WEB_SERVICE_BUSCAR_COMPROVANTE_VACINACAO, buscaComprovanteVacina);
    }

    /**
     * The cdUsuario parameter, not the instance field set by getInstance, goes into the request,
     * and the two can differ.
     */
    public RetornoComunicadoIsolamento buscarComunicado(long cdUsuario)
            throws ServiceException {

        // A fresh UsuarioVo is built on each call and carries only cdUsuario; its other fields
        // keep whatever UsuarioVo's constructor leaves in them.
        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;

        return executaPost(RetornoComunicadoIsolamento.class, WEB_SERVICE_BUSCAR_COMUNICADO, usuario);
    }

    public RetornoConfiguracaoVacina buscarConfiguracaoVacina(long cdUsuario)
            throws ServiceException {

        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;

        return executaPost(RetornoConfiguracaoVacina.class, WEB_SERVICE_CONFIGURACAO_VACINA, usuario);
    }

    /**
     * The three buscarInfor methods share RespostaVacinaVo as input and RetornoInfoVacinacao as
     * output; only the chosen route separates confirm, decline and reschedule.
     */
    public RetornoInfoVacinacao buscarInforConfirmarVacina(RespostaVacinaVo respostaVacina)
            throws ServiceException {

        return executaPost(RetornoInfoVacinacao.class, WEB_SERVICE_BUSCAR_INFO_CONFIRMAR_VACINA, respostaVacina);
    }

    public RetornoInfoVacinacao buscarInforRecusarVacina(RespostaVacinaVo respostaVacina)
            throws ServiceException {

        return executaPost(RetornoInfoVacinacao.class, WEB_SERVICE_BUSCAR_INFO_RECUSAR_VACINA, respostaVacina);
    }

    public RetornoInfoVacinacao buscarInforRemarcarVacina(RespostaVacinaVo respostaVacina)
            throws ServiceException {

        return executaPost(RetornoInfoVacinacao.class, WEB_SERVICE_BUSCAR_INFO_REMARCAR_VACINA, respostaVacina);
    }

    /**
     * Here the caller supplies the whole UsuarioVo, so every field it has set travels in the
     * request, not only the user code.
     */
    public RetornoListaInformacaoContratoVo buscarLocaisAgendamentoVacinacao(UsuarioVo usuario)
            throws ServiceException {

        return executaPost(RetornoListaInformacaoContratoVo.class, WEB_SERVICE_BUSCAR_LOCAIS_AGENDAMENTO, usuario);
    }

    public RetornoMinhasVacinas buscarMinhasVacinas(long cdUsuario)
            throws ServiceException {

        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;

        return executaPost(RetornoMinhasVacinas.class, WEB_SERVICE_BUSCAR_MINHAS_VACINAS, usuario);
    }

    public RetornoPerguntaMonitoramento buscarPerguntaRespostas(long cdUsuario)
            throws ServiceException {

        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;

        return executaPost(RetornoPerguntaMonitoramento.class, WEB_SERVICE_BUSCAR_PERGUNTA_RESPOSTAS, usuario);
    }

    public RetornoPrimeirosSintomas buscarPrimeirosSintomas(long cdUsuario)
            throws ServiceException {

        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;

        return executaPost(RetornoPrimeirosSintomas.class, WEB_SERVICE_BUSCAR_PRIMEIROS_SINTOMAS, usuario);
    }

    public RetornoResultadosTiposTestesCoronaVirus buscarResultadosTiposTestesCoronaVirus(long cdUsuario)
            throws ServiceException {

        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;

        return executaPost(RetornoResultadosTiposTestesCoronaVirus.class, WEB_SERVICE_BUSCAR_RESULTADOS_TIPOS_TESTES_CORONAVIRUS, usuario);
    }

    /**
     * Reads its reply into RetornoPrimeirosSintomas, the same type as buscarPrimeirosSintomas;
     * only the route differs.
     */
    public RetornoPrimeirosSintomas buscarSintomasPopulacaoVulneravel(long cdUsuario)
            throws ServiceException {

        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;

        return executaPost(RetornoPrimeirosSintomas.class, WEB_SERVICE_BUSCAR_SINTOMAS_POPULACAO_VULNERAVEL, usuario);
    }

    public RetornoTiposTestesCoronaVirus buscarTiposTestesCoronaVirus(long cdUsuario)
            throws ServiceException {

        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;

        return executaPost(RetornoTiposTestesCoronaVirus.class, WEB_SERVICE_BUSCAR_TIPOS_TESTES_CORONAVIRUS, usuario);
    }

    public RetornoUltimoMonitoramento buscarUltimoMonitoramento(long cdUsuario)
            throws ServiceException {
        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;
        return executaPost(RetornoUltimoMonitoramento.class, WEB_SERVICE_BUSCAR_ULTIMO_MONITORAMENTO, usuario);
    }

    /**
     * Returns the whole reply object, and any certificate URL is carried inside
     * RetornoCertificadoDigital.
     */
    public RetornoCertificadoDigital buscarUrlCertificadoDigital(long cdUsuario)
            throws ServiceException {
        UsuarioVo usuario = new UsuarioVo();
        usuario.cdUsuario = cdUsuario;
        return executaPost(RetornoCertificadoDigital.class, WEB_SERVICE_BUSCAR_URL_CERTIFICADO, usuario);
    }

    /**
     * Cancelling a drive-thru takes RespostaVacinaVo, not the DriveThruVo that salvarDriveThru
     * sends, and reads back only a plain Retorno.
     */
    public Retorno cancelarDriveThru(RespostaVacinaVo respostaVacina)
            throws ServiceException {

        return executaPost(Retorno.class, WEB_SERVICE_CANCELAR_DRIVE_THRU, respostaVacina);
    }

    /**
     * confirmarVacina, recusarVacina and remarcarVacina send the same kind of RespostaVacinaVo to
     * different routes, and each reads back a plain Retorno.
     */
    public Retorno confirmarVacina(RespostaVacinaVo respostaVacina)
            throws ServiceException {

        return executaPost(Retorno.class, WEB_SERVICE_CONFIRMAR_VACINA, respostaVacina);
    }

    /**
     * Sends the caller's monitoring entry to the save route; unlike the vaccine actions, its reply
     * is read as RetornoEnvioMonitoramento.
     */
    public RetornoEnvioMonitoramento enviarMonitoramento(UltimoMonitoramento ultimoMonitoramento)
            throws ServiceException {

        return executaPost(RetornoEnvioMonitoramento.class, WEB_SERVICE_ENVIAR_MONITORAMENTO, ultimoMonitoramento);
    }

    public Retorno recusarVacina(RespostaVacinaVo respostaVacina)
            throws ServiceException {

        return executaPost(Retorno.class, WEB_SERVICE_RECUSAR_VACINA, respostaVacina);
    }

    public Retorno remarcarVacina(RespostaVacinaVo respostaVacina)
            throws ServiceException {

        return executaPost(Retorno.class, WEB_SERVICE_REMARCAR_VACINA, respostaVacina);
    }

    /**
     * The only method that takes DriveThruVo; like the other write actions, it reads back a plain
     * Retorno.
     */
    public Retorno salvarDriveThru(DriveThruVo driveThru)
            throws ServiceException {

        return executaPost(Retorno.class, WEB_SERVICE_SALVAR_DRIVE_THRU, driveThru);
    }

}
