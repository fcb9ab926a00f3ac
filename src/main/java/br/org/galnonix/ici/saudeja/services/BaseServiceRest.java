/*
 * Second base for REST service classes, adding a PUT built directly on HttpURLConnection next to
 * GET/POST helpers that go through HttpMethods. Parameters become JSON bodies or URL query strings
 * through Gson. Credential headers come from the cdUsuario and tokenAcessoHeader fields that
 * subclasses set. Response streams are read by getStringFromInput, which gathers all bytes in a
 * ByteWrapper. Unlike BaseService, executaPost here returns the parsed reply without checking its
 * message layer, and it returns an empty instance for an empty reply.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;
import android.os.Build;

import br.org.galnonix.ici.saudeja.exception.HttpException;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.http.HttpMethods;
import br.org.galnonix.ici.saudeja.utils.ByteWrapper;
import br.org.galnonix.ici.saudeja.utils.GsonUtil;
import br.org.galnonix.ici.saudeja.utils.UtilNetwork;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class BaseServiceRest {

    private final static String REST_CONTEXT = "/rest";
    private static final String HTTP_PROTOCOL = "http://";
    public static final String POST = "POST";
    public static final String PUT = "PUT";

    /**
     * Values are in milliseconds and are applied only by put. Being static and non-final, a change
     * affects every instance.
     */
    protected static int CON_TIME_OUT = 30000;
    protected static int READ_TIME_OUT = 45000;

    protected Long cdUsuario;
    protected String tokenAcessoHeader;

    private final HttpMethods httpMethods;
    private Context context;

    /**
     * Obtém o conteúdo de uma Stream e o fecha
     */
    public static String getStringFromInput(InputStream stream) {
        return getStringFromInput(stream, true);
    }

    /**
     * Reads in 16384-byte chunks until end of stream. A read failure is printed and rethrown as
     * RuntimeException, while a failure on close is only printed. A null stream skips reading and
     * returns the empty wrapper's text.
     */
    public static String getStringFromInput(InputStream stream, boolean fecharStream) {

        ByteWrapper wrapper = new ByteWrapper();

        if (stream != null) {
            try {
                int len;
                byte[] buf = new byte[16384];

                while ((len = stream.read(buf)) != -1) {
                    if (len > 0) {
                        wrapper.append(buf, len);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            } finally {
                if (fecharStream) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return wrapper.toString();
    }

    public BaseServiceRest(Context context, Proxy proxy) {
        this.context = context;
        httpMethods = HttpMethods.getInstance(context, proxy);
    }

    /**
     * Turns an object into a query string through its JSON form. For example, fields a="x y" and
     * b=2 give "?a=x+y&b=2". Null input, or JSON with no members, gives "". The JSON must be an
     * object, and a member whose value cannot be read as one string adds no key=value text.
     */
    private String formatGetParam(Object params) {
        String get = "";
        if (params != null) {
            String json = new Gson().toJson(params);       // serializes in a json
            if (json != null && json.length() > 0) {
                JsonObject objParams = (JsonObject) JsonParser.parseString(json);
                if (objParams != null && objParams.size() > 0) {
                    get = "?";
                    for (String key : objParams.keySet()) {
                        JsonElement jprop = objParams.get(key);
                        // The separator goes before every pair after the first; that case is
                        // detected by get being longer than the leading "?".
                        if (get.length() > 1) {
                            get += "&";
                        }
                        try {
                            get += (key + "=" + URLEncoder.encode(jprop.getAsString(), "UTF-8"));
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
        return get;
    }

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
     * A non-null paramString is sent verbatim as the body; otherwise the body is built by
     * formatPostParam. Both header paths call cdUsuario.toString(), so cdUsuario must be set
     * before any PUT.
     */
    private String put(String resource, Object params, Request request, boolean formatParam,
                       String paramString) throws Exception {

        String body = paramString;
        if (paramString == null) {
            body = formatPostParam(params, request, formatParam);
        }

        URL url = new URL(getBaseUrl() + resource);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CON_TIME_OUT);
        conn.setReadTimeout(READ_TIME_OUT);
        conn.setRequestMethod(PUT);
        conn.setUseCaches(false);
        conn.setDoInput(true);
        conn.setDoOutput(true);

        if (paramString == null) {
            setHeaders(conn);
        } else {
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("accept", "application/json");
            conn.setRequestProperty("dsChaveAcessoWbs", tokenAcessoHeader);
            conn.setRequestProperty("cdUsuario", this.cdUsuario.toString());
        }

        InputStream stream = null;
        String strResult = "";

        try {
            OutputStream os = conn.getOutputStream();

            // The body is written as UTF-8 and the output stream is closed before connecting and
            // reading the reply. An HTTP error surfacing from getInputStream is printed and
            // rethrown.
            os.write(body.getBytes("UTF-8"));
            os.close();
            conn.connect();
            stream = conn.getInputStream();

            strResult = getStringFromInput(stream);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (stream != null)
                stream.close();

            // The connection is released on both success and failure.
            conn.disconnect();
        }

        return strResult;
    }

    /**
     * With formatParam false and no request, the body is the plain Gson JSON of params, or empty
     * when params is null. The raw reply text and classe are passed to Util.getRetornofromOutput.
     */
    public <T> T doPut(String urlPath, Object params, Class<T> classe) throws Exception {
        String strRetorno = put(urlPath, params, null, false, null);

        return Util.getRetornofromOutput(strRetorno, classe);
    }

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
            if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new ServiceException(e);
        }
    }

    /**
     * Unlike executaGet, an HttpException yields null instead of an exception. Every other
     * failure, ServiceException included, is wrapped in a new ServiceException.
     */
    protected <T> T executaGetG(Class<T> tipo, String _url) throws ServiceException {

        try {
            // Monta a URL
            URL url = new URL(_url);

            // Faz o GET
            String jsonResponse = httpMethods.doGet(url, getDefaultHeaders());

            // Converte a resposta para o tipo esperado
            T result = GsonUtil.parseStringJsonToObjectG(jsonResponse, tipo);

            return result;

        } catch (HttpException e) {
            return null;
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    /**
     * classe needs a no-arg constructor, because its instance is created before the reply is
     * examined and is returned when the reply is null or empty.
     */
    protected <T> T executaPost(Class<T> classe, String resource, Object params) throws ServiceException {

        try {
            /* Verifica a conexão de rede apenas no dispositivo real */
            if (!Build.FINGERPRINT.startsWith("generic")) {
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

            if (resposta == null || resposta.isEmpty()) {
                return object;
            }

            return GsonUtil.parseStringJsonToObject(resposta, classe);

        } catch (Exception e) {
            if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new ServiceException(e);
        }
    }

    /**
     * For example, formatParam true with a Request whose getClassName() is "X" gives "X={json}". A
     * non-null request then adds "&" when Util.temValor accepts the text, followed by its query
     * pairs without the "?". With formatParam false the request argument is ignored. HTML escaping
     * is disabled so characters such as < and = stay literal.
     */
    protected String formatPostParam(Object params, Request request, boolean formatParam) throws Exception {
        String paramString = "";

        if (params != null) {
            Gson gson;
            gson = new GsonBuilder().disableHtmlEscaping().create();
            if (formatParam && params instanceof Request) {
                paramString = ((Request) params).getClassName() + "=" + gson.toJson(params);
            } else {
                paramString = gson.toJson(params);
            }
        }

        if (formatParam && request != null) {
            if (Util.temValor(paramString))
                paramString += "&";
            paramString += formatGetParam(request).replace("?", "");
        }

        return paramString;
    }

    protected String getBaseUrl() {
        return "http://api.example:8888/4.0/saudeJaCwb-ws/rest/";
    }


    /**
     * Unlike getDefaultHeaders, cdUsuario is always sent, so a null value throws
     * NullPointerException here.
     */
    protected void setHeaders(URLConnection conn) throws Exception {
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("accept", "application/json");
        conn.setRequestProperty("dsChaveAcessoWbs", tokenAcessoHeader);
        conn.setRequestProperty("cdUsuario", this.cdUsuario.toString());
    }

    /**
     * Gson InstanceCreator for EnumMap, which cannot be built without its key enum class. That
     * class is supplied at construction and used for every map this creator returns.
     */
    private class EnumMapInstanceCreator<K extends Enum<K>, V> implements InstanceCreator<EnumMap<K, V>> {
        private final Class<K> enumClazz;

        public EnumMapInstanceCreator(Class<K> clazz) {
            enumClazz = clazz;
        }

        public EnumMap<K, V> createInstance(Type type) {
            return new EnumMap<K, V>(enumClazz);
        }
    }

}
