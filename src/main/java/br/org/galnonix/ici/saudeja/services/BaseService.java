/*
 * Shared HTTP plumbing for service classes. Subclasses set the user code and access token, and the
 * GET/POST helpers build the URL, attach JSON and credential headers, delegate transport to
 * HttpMethods and convert the JSON reply with GsonUtil. executaPost also checks network
 * connectivity first and rejects replies whose message layer is neither success nor business.
 * Every helper funnels failures into ServiceException and passes existing ones through unchanged.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;
import android.os.Build;

import br.org.galnonix.ici.saudeja.exception.HttpException;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.http.HttpMethods;
import br.org.galnonix.ici.saudeja.utils.GsonUtil;
import br.org.galnonix.ici.saudeja.utils.UtilNetwork;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;

import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseService {

    private static final String HTTP_PROTOCOL = "http://";
    private static final String REST_CONTEXT = "/rest";
    /**
     * Obtained from HttpMethods.getInstance with the context and proxy given at construction.
     */
    private final HttpMethods httpMethods;
    private Context context;

    /**
     * Set by subclasses and read fresh by getDefaultHeaders on every request.
     */
    protected Long cdUsuario;
    protected String tokenAcessoHeader;

    public BaseService(Context context, Proxy proxy) {
        this.context = context;
        httpMethods = HttpMethods.getInstance(context, proxy);
    }

    /**
     * Builds a new map per request, so header values always reflect the current fields. cdUsuario
     * is omitted when null, while the token header is always put, even when it is null.
     */
    private Map<String, String> getDefaultHeaders() {
        Map<String, String> headers = new HashMap();
        headers.put("Content-Type", "application/json");
        headers.put("accept", "application/json");
        headers.put("dsChaveAcessoWbs", tokenAcessoHeader);

        if (cdUsuario != null) {
            headers.put("cdUsuario", cdUsuario.toString());
        }

        return headers;
    }

    /**
     * Takes _url as a complete address. The base URL is not prepended here, unlike executaGetList
     * and executaPost.
     */
    protected <T> T executaGet(Class<T> tipo, String _url) throws ServiceException {

        try {
            // Monta a URL
            URL url = new URL(_url);
            // Faz o GET
            String jsonResponse = httpMethods.doGet(url, getDefaultHeaders());
            // Converte a resposta para o tipo esperado
            T result = GsonUtil.parseStringJsonToObject(jsonResponse, tipo);

            return result;

        } catch (Exception e) {
            // ServiceException passes through untouched so its details survive; anything else,
            // including a malformed URL, is wrapped.
            if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new ServiceException(e);
        }
    }

    /**
     * Here _url is relative and is appended to getBaseUrl(). The reply is parsed as a JSON array
     * into a list of tipo.
     */
    protected <T> List<T> executaGetList(Class<T> tipo, String _url) throws ServiceException {

        try {

            // Monta a URL
            URL url = new URL(getBaseUrl() + _url);
            System.out.println("GET URL: " + url);

            // Faz o GET
            String jsonResponse = httpMethods.doGet(url, getDefaultHeaders());
            System.out.println("JSON_RESPONSE length: " + jsonResponse.length());

            // Converte a resposta para o tipo esperado
            List<T> result = GsonUtil.parseStringJsonToList(jsonResponse, tipo);

            return result;

        } catch (Exception e) {
            if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new ServiceException(e);
        }
    }

    /**
     * Requires classe to be Retorno or a subclass, because the reply is cast to Retorno for the
     * status check. A ClassCastException there ends up wrapped in ServiceException.
     */
    protected <T> T executaPost(Class<T> classe, String resource, Object params) throws ServiceException {

        try {
            /* Verifica a conexão de rede apenas no dispositivo real */
            if (!Build.FINGERPRINT.startsWith("generic")) {
                // Only a check that reports no connection aborts the request here. Any other
                // exception from the connectivity probe is swallowed, and the request proceeds.
                try {
                    if (!UtilNetwork.isConnectedOrConnecting(this.context)) {
                        throw new HttpException(1000, "Sem conex\u00e3o de dados, favor verificar...");
                    }

                } catch (HttpException e) {
                    throw e;
                } catch (Exception e) {
                }
            }

            URL url = new URL(getBaseUrl() + resource);

            String resposta;
            resposta = httpMethods.doPost(url, getDefaultHeaders(), params);

            T object = classe.newInstance();

            object = (T) GsonUtil.parseStringJsonToObject(resposta, classe);

            // Resposta sem sucesso nem erro de negócio: gera exceção
            if ((((Retorno) object).retornoMensagem == null || ((Retorno) object).retornoMensagem.idCamada != CamadaType.SUCESSO)
                    && (((Retorno) object).retornoMensagem == null || ((Retorno) object).retornoMensagem.idCamada != CamadaType.NEGOCIO)) {
                // This is reached when retornoMensagem is null, or when idCamada is any value
                // other than SUCESSO or NEGOCIO. The exception carries the parsed reply so callers
                // can read its message. Business-layer replies return normally, and the caller
                // must inspect them.
                throw new ServiceException((Retorno) object);
            }

            return object;

        } catch (Exception e) {
            if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new ServiceException(e);
        }
    }

    /**
     * Variant without the connectivity or status checks. A null or empty reply yields a fresh
     * instance from classe's no-arg constructor instead of a parse.
     */
    protected <T> T executaPostEmptyResponse(Class<T> classe, String resource, Object params) throws ServiceException {

        try {

            URL url = new URL(getBaseUrl() + resource);

            String resposta;

            resposta = httpMethods.doPost(url, getDefaultHeaders(), params);

            T object = classe.newInstance();

            if (resposta == null || resposta.isEmpty()) {
                return object;
            }

            object = (T) GsonUtil.parseStringJsonToObject(resposta, classe);

            return object;

        } catch (Exception e) {
            if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new ServiceException(e);
        }
    }

    /**
     * Every relative resource path is appended to this value, so a subclass overriding it
     * redirects all POSTs and executaGetList.
     */
    protected String getBaseUrl() {
        return "http://api.example:8888/4.0/saudeJaCwb-ws/rest/";
    }
}
