/*
 * Looks up laboratory exam results for a user: one call lists the results, and another fetches the
 * URL of a single exam by its service-order number. Both fill placeholders in a path template, put
 * the base URL in front and issue a GET. The single shared instance holds the access token and
 * user code last passed to getInstance.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;
import android.os.Handler;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaResultadoExamesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUrlExames;

import java.net.Proxy;
import java.util.concurrent.ExecutorService;

public class ExameServiceRest extends BaseServiceRest{

    private final String WEB_SERVICE_EXAME_LISTA_RESULTADO = "/exame-laboratorios/resultado-exames/usuario/{0}";

    private final String  WEBSERVICE_BUSCA_EXAME = "exame-laboratorios/resultado-exames/usuario/{cdUsuario}/nr-ordem-servico/{nrOrdemServico}/url";

    private static ExameServiceRest instance;
    private Handler handler;
    private ExecutorService executorService;

    private ExameServiceRest(Context context, Proxy proxy) {
        super(context, proxy);
    }

    /**
     * Context and proxy count only on the first call. Later calls reuse the existing instance and
     * only overwrite its token and user code, which changes them for every holder of the instance.
     */
    public static synchronized ExameServiceRest getInstance(Context context,  Proxy proxy, String tokenAcessoHeader, Long cdUsuario) {

        if(instance==null) {
            instance = new ExameServiceRest(context, proxy);
        }

        instance.tokenAcessoHeader = tokenAcessoHeader;
        instance.cdUsuario = cdUsuario;

        return instance;
    }

    public RetornoUrlExames buscarExameSelecionado(String numeroServicoOrdem, long cdUsuario ) throws ServiceException{
        String urlServico = getBaseUrl();

        // Each String.replace fills one placeholder: user 42 and order "123" give
        // "exame-laboratorios/resultado-exames/usuario/42/nr-ordem-servico/123/url". A null order
        // number throws NullPointerException here.
        String urlMontada = WEBSERVICE_BUSCA_EXAME.replace("{cdUsuario}",String.valueOf(cdUsuario)).replace("{nrOrdemServico}",numeroServicoOrdem);

        return executaGet(RetornoUrlExames.class, urlServico+urlMontada);

    }

    public RetornoListaResultadoExamesVo getListExames(long cdUsuario) throws ServiceException{
        String urlServico = getBaseUrl();

        // Uses the argument, not the cdUsuario field set by getInstance. User 42 gives
        // "/exame-laboratorios/resultado-exames/usuario/42".
        String urlFormat = WEB_SERVICE_EXAME_LISTA_RESULTADO.replace("{0}", String.valueOf(cdUsuario));

        return executaGet(RetornoListaResultadoExamesVo.class, urlServico+urlFormat);

    }

}
