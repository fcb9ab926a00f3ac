/*
 * Calls the vaccine endpoints of a remote REST service through the inherited executaPost, sending
 * a BuscaVacinaVo and casting the reply to the expected return type. One shared instance is kept,
 * and each getInstance call replaces its access token and user code, so later requests use
 * whichever values were set last. The two PDF methods turn the returned path into a full http URL
 * on a fixed host and port.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.input.BuscaVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPdfCarteiraVacinacao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVacinaAplicadasVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVacinaVo;

import java.net.Proxy;

public class VacinaService extends BaseService{

    /**
     * Created once, under the class lock in getInstance, and shared by every caller after that.
     */
    private static VacinaService instance;
    private final String WEBSERVICE_PROXIMAS_VACINAS="VacinaResource/buscarProximasVacinas";
    private final String WEBSERVICE_VACINAS_ATRASO="VacinaResource/buscarVacinasEmAtraso";
    private final String WEBSERVICE_VACINAS_APLICADAS="VacinaResource/buscarVacinasAplicadas";
    private final String WEBSERVICE_PDF_VACINAS="VacinaResource/gerarCarteiraVacinacao";
    private final String WEBSERVICE_PDF_CARTEIRA_NACIONAL="VacinaResource/gerarCarteiraNacionalDeVacinacao";

    public VacinaService(Context context, Proxy proxy){
        super(context,proxy);
    }
    public static synchronized VacinaService getInstance(Context context, Proxy proxy,String tokenAcessoHeader, Long cdUsuario) {
        if (instance == null) {
            instance = new VacinaService(context, proxy);
        }
        // These are overwritten on every call, even when the instance already exists, so one
        // caller's token replaces another's.
        instance.tokenAcessoHeader = tokenAcessoHeader;
        instance.cdUsuario = cdUsuario;
        return instance;
    }

    /**
     * The patient code is wrapped in a BuscaVacinaVo and posted; the reply is cast to
     * RetornoVacinaVo.
     */
    public RetornoVacinaVo consultaProximasVacinas(long cdPaciente) throws ServiceException {
        RetornoVacinaVo vacinas = (RetornoVacinaVo) executaPost(RetornoVacinaVo.class, WEBSERVICE_PROXIMAS_VACINAS,new BuscaVacinaVo(cdPaciente));
        return vacinas;
    }

    public RetornoVacinaAplicadasVo consultaVacinasAplicadas(long cdPaciente) throws ServiceException {
        RetornoVacinaAplicadasVo vacinas = (RetornoVacinaAplicadasVo) executaPost(RetornoVacinaAplicadasVo.class, WEBSERVICE_VACINAS_APLICADAS,new BuscaVacinaVo(cdPaciente));
        return vacinas;
    }

    public RetornoVacinaVo consultaVacinasEmAtraso(long cdPaciente) throws ServiceException {
        // String.valueOf returns the same text here, so this path is sent unchanged like the
        // others.
        RetornoVacinaVo vacinas = (RetornoVacinaVo) executaPost(RetornoVacinaVo.class, String.valueOf(WEBSERVICE_VACINAS_ATRASO),new BuscaVacinaVo(cdPaciente));
        return vacinas;
    }

    public RetornoPdfCarteiraVacinacao retornaPdfCarteiraNacional() throws ServiceException {
        // The lookbehind splits just after ":8888" without removing it, so index 0 is
        // "api.example:8888" and the versioned path after it is dropped.
        String urlServidor = "api.example:8888/4.0/saudeJaCwb-ws/rest/".split("(?<=:8888)")[0];
        RetornoPdfCarteiraVacinacao retorno = (RetornoPdfCarteiraVacinacao) executaPost(RetornoPdfCarteiraVacinacao.class,
                WEBSERVICE_PDF_CARTEIRA_NACIONAL,new BuscaVacinaVo());
        retorno.retorno ="http://"+urlServidor+retorno.retorno;
        return retorno;
    }

    /**
     * Takes a cpf rather than a patient code and sends it in the same BuscaVacinaVo type that the
     * listing calls use.
     */
    public RetornoPdfCarteiraVacinacao retornaPdfVacinas(long cpf) throws ServiceException {
        String urlServidor = "api.example:8888/4.0/saudeJaCwb-ws/rest/".split("(?<=:8888)")[0];
        RetornoPdfCarteiraVacinacao retorno = (RetornoPdfCarteiraVacinacao) executaPost(RetornoPdfCarteiraVacinacao.class,
                WEBSERVICE_PDF_VACINAS,new BuscaVacinaVo(cpf));
        retorno.retorno ="http://"+urlServidor+retorno.retorno;
        return retorno;
    }
}
