/*
 * Sends HTTP requests through HttpURLConnection from one process-wide instance and returns
 * response bodies as UTF-8 strings, or as a raw stream for download. doGet, doPost and download
 * each open the connection through getHttpURLConnection, copy the caller's headers, connect and
 * read the body with readStream. A status outside the accepted ones becomes an HttpException
 * holding the status and the error body text. buildTrustConnection stands apart from those calls:
 * it builds a TLS context from a bundled certificate and stores it in the static sSLContext.
 */
package br.org.galnonix.ici.saudeja.http;

import android.content.Context;
import android.util.Log;

import br.org.galnonix.ici.saudeja.exception.CommonsException;
import br.org.galnonix.ici.saudeja.exception.HttpException;
import br.org.galnonix.ici.saudeja.utils.ByteWrapper;
import br.org.galnonix.ici.saudeja.utils.GsonUtil;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class HttpMethods {
    private static final String TAG = "HttpMethods";

    /**
     * Created by the first getInstance call; the Context and Proxy passed to later calls are
     * ignored.
     */
    private static HttpMethods instance;

    private Proxy proxy;

    private Context context;

    /**
     * Null until buildTrustConnection succeeds, and reset to null whenever it fails.
     */
    public static SSLContext sSLContext;

    /**
     * Input buffer size
     */
    private static final int INPUT_BUFFER = 4 * 1024;
    /**
     * Read timeout
     */
    protected static final int READ_TIMEOUT = 30 * 1000;

    /**
     * Connection timeout
     */
    protected static final int CONNECT_TIMEOUT = 30 * 1000;

    /**
     * Used by every request method here, so the proxy, when set, and the 30000 ms read and connect
     * limits apply to all of them.
     */
    private HttpURLConnection getHttpURLConnection(URL url, String method) throws IOException {
        HttpURLConnection conn = null;
        if (proxy != null) {
            conn = (HttpURLConnection) url.openConnection(proxy);
        } else {
            conn = (HttpURLConnection) url.openConnection();
        }
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setRequestMethod(method);
        return conn;
    }

    /**
     * Differs from getHttpURLConnection only in never using the proxy.
     */
    private HttpURLConnection getHttpsURLConnection(URL url, String method) throws IOException {
        HttpURLConnection conn = null;
        conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setRequestMethod(method);
        return conn;
    }

    private HttpMethods(Context context, Proxy proxy) {
        super();
        this.context = context;
        this.proxy = proxy;
    }

    /**
     * Synchronized so two threads cannot both see a null instance and create two objects.
     */
    public synchronized static HttpMethods getInstance(Context context, Proxy proxy) {
        if (instance == null) {
            instance = new HttpMethods(context, proxy);
        }
        return instance;
    }

    /**
     * Reads in 4096-byte chunks until read returns -1. A read failure is only logged, and whatever
     * bytes were collected so far are returned instead of an error.
     */
    private static byte[] readStream(InputStream in) {
        ByteWrapper bytes = new ByteWrapper();
        try {
            byte[] buffer = new byte[INPUT_BUFFER];
            int read = 0;
            while ((read = in.read(buffer)) != -1) {
                bytes.append(buffer, read);
            }
        } catch (Exception e) {
            Log.e(TAG, null, e);
        }
        return bytes.bytes;
    }

    /**
     * Loads the caici.cer asset, places it as the single entry of a new keystore, and builds a TLS
     * context whose trust managers accept chains anchored on that certificate. It needs the
     * Context given to getInstance.
     */
    public void buildTrustConnection() {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(context.getResources().getAssets().open("caici.cer"));
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
                System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
            } finally {
                caInput.close();
            }

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initialises an empty keystore; setCertificateEntry throws
            // KeyStoreException on an unloaded one.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            sSLContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            sSLContext.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            sSLContext = null;
            e.printStackTrace();
        }
    }

    /**
     * Only status 200 counts as success, so a 201 or 204 is thrown as an HttpException carrying
     * that status and the error body.
     */
    public String doGet(URL url, Map<String, String> headers)
            throws HttpException {
        HttpURLConnection conn = null;
        try {
            conn = this.getHttpURLConnection(url, "GET");
            conn.setDoOutput(false);

            if (headers != null) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }

            conn.connect();
            int codErroResposta = conn.getResponseCode();
            if (codErroResposta != HttpURLConnection.HTTP_OK) {
                byte[] respostaErro = readStream(conn.getErrorStream());
                String erro = new String(respostaErro, "UTF-8");
                throw new HttpException(codErroResposta, erro);
            } else {
                byte[] response = readStream(conn.getInputStream());
                String json = new String(response, "UTF-8");
                return json;
            }
        } catch (Exception e) {
            // Rethrows the HttpException from the non-200 branch unchanged so its status survives.
            // Other exceptions are wrapped, which turns an IOException into code 1000.
            if (e instanceof HttpException) {
                throw (HttpException) e;
            }
            throw new HttpException(e);
        } finally {
            if (conn != null) {
                // Runs on both success and failure; by then the body has already been copied into
                // a String.
                conn.disconnect();
            }
        }
    }

    /**
     * Serialises the request with GsonUtil, or sends an empty body when it is null. Status 200 and
     * 204 both return the body text, and any other status throws. Only the three caught exception
     * types are wrapped; the HttpException thrown for a bad status and unchecked exceptions
     * propagate as they are.
     */
    public String doPost(URL url, Map<String, String> headers, Object request) throws HttpException {
        String json;
        HttpURLConnection conn = null;

        try {
            conn = this.getHttpURLConnection(url, "POST");
            conn.setDoOutput(true);
            if (headers != null) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }
            if (request != null) {
                // A CommonsException from serialisation is caught below and becomes code 1001.
                json = GsonUtil.parseObjectToJson(request);
            } else {
                json = "";
            }

            // Logs URL, header names and the request body length at info level.
            Log.i("HTTP_POST", "URL: " + url.toString());
            Log.i("HTTP_POST", "HEADERS: " + (headers != null ? headers.keySet() : null));
            Log.i("HTTP_POST", "JSON length: " + json.length());

            // Opening the output stream sends the request line and headers, so headers must be set
            // before this point and cannot be changed afterwards.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(json);
            writer.flush();
            writer.close();
            os.close();

            conn.connect();
            int codErroResposta = conn.getResponseCode();
            if (codErroResposta == HttpURLConnection.HTTP_OK) {
                byte[] response = readStream(conn.getInputStream());
                Log.i("HTTP_POST", "JSON_RESPONSE length: " + response.length);
                return new String(response, "UTF-8");
            } else if (codErroResposta == HttpURLConnection.HTTP_NO_CONTENT) {
                // A 204 carries no body, so this branch returns the text of whatever readStream
                // collects from the empty stream.
                byte[] response = readStream(conn.getInputStream());
                Log.i("HTTP_POST", "JSON_RESPONSE length: " + response.length);
                return new String(response, "UTF-8");
            } else {
                byte[] erro = readStream(conn.getErrorStream());
                // For any status except 200 and 204, the status code and the error body are kept
                // in the exception so the body can be parsed as a Retorno.
                throw new HttpException(codErroResposta, new String(erro, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException is an IOException, so it ends up with the same code
            // 1000 as the next catch.
            throw new HttpException(e);
        } catch (IOException e) {
            throw new HttpException(e);
        } catch (CommonsException e) {
            throw new HttpException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Returns the live response stream and never disconnects, so the caller must close it.
     * IOExceptions raised while opening or connecting propagate as plain IOException, not as
     * HttpException.
     */
    public InputStream download(URL url, Map<String, String> headers)
            throws IOException, HttpException {
        HttpURLConnection conn = getHttpURLConnection(url, "GET");
        conn.setDoOutput(false);

        if (headers != null) {
            for (String key : headers.keySet()) {
                conn.setRequestProperty(key, headers.get(key));
            }
        }

        conn.connect();
        int codErroResposta = conn.getResponseCode();
        // On this path the connection is also left open, because no finally block disconnects it.
        if (codErroResposta != HttpURLConnection.HTTP_OK) {
            byte[] respostaErro = readStream(conn.getErrorStream());
            String erro = new String(respostaErro, "UTF-8");
            throw new HttpException(codErroResposta, erro);
        } else {
            return conn.getInputStream();
        }
    }


}
