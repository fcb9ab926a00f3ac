/*
 * Stand-in for the app's REST backend (not the real server): a small HTTP server written from
 * the app's callers (the Retrofit services in br.org.galnonix.ici.saudeja.api, the older
 * services/*.java and curitiba/api/RestAPI.java). It serves the routes under /4.0/app-ws/rest/
 * and /4.0/saudeJaCwb-ws/rest/ on 127.0.0.1 from its own small data set (stubs/server/data).
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * The server: one handler for every path. It strips the service prefix, finds the route in the
 * table ({@link Rotas}), checks the session for the routes that need one and writes the answer.
 */
public final class BackendStub {

    /** Service prefixes the app's base URLs end in; a path may also come without one. */
    private static final List<String> PREFIXOS = List.of(
            "/4.0/app-ws/rest/", "/4.0/saudeJaCwb-ws/rest/", "/4.0/ws/rest/", "/4.0/service-ws/rest/");

    private final HttpServer servidor;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });
    private final Roteador roteador = new Roteador();
    private final Dados dados = new Dados();

    private BackendStub(int porta) throws IOException {
        Rotas.registrar(roteador, dados);
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/", this::atender);
        servidor.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1:porta with a fresh copy of the data set. */
    public static BackendStub start(int porta) {
        try {
            BackendStub stub = new BackendStub(porta);
            stub.servidor.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("Não foi possível abrir a porta " + porta, e);
        }
    }

    /** The data set this server answers from (what a test changes before it calls the app). */
    public Dados dados() {
        return dados;
    }

    public void stop() {
        servidor.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] a) throws InterruptedException {
        start(8888);
        System.out.println("Backend stand-in pronto em http://127.0.0.1:8888");
        Thread.currentThread().join();
    }

    private void atender(HttpExchange ex) throws IOException {
        Resposta resposta;
        try {
            resposta = processar(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resposta = Resposta.erro(500, "Erro interno: " + e.getMessage());
        }
        byte[] corpo = resposta.corpo;
        ex.getResponseHeaders().set("Content-Type", resposta.tipo);
        if (resposta.local != null) ex.getResponseHeaders().set("Location", resposta.local);
        ex.sendResponseHeaders(resposta.status, corpo.length == 0 ? -1 : corpo.length);
        if (corpo.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(corpo);
            }
        }
        ex.close();
    }

    private Resposta processar(HttpExchange ex) throws IOException {
        String texto = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // One request at a time works on the data set, so the routes need no locking of their own.
        synchronized (dados) {
            return processar(ex, texto);
        }
    }

    private Resposta processar(HttpExchange ex, String texto) {
        String caminho = ex.getRequestURI().getPath();
        for (String prefixo : PREFIXOS) {
            if (caminho.startsWith(prefixo)) {
                caminho = caminho.substring(prefixo.length() - 1);
                break;
            }
        }
        caminho = caminho.replaceAll("/+$", "").replaceAll("^/+", "").trim();
        String metodo = ex.getRequestMethod();

        Map<String, String> vars = new LinkedHashMap<>();
        Roteador.Rota rota = roteador.encontrar(metodo, caminho, vars);
        if (rota == null) {
            return Resposta.erro(404, "Recurso não encontrado: " + metodo + " " + caminho);
        }

        JsonElement corpo = new JsonObject();
        if (!texto.isBlank() && (texto.trim().startsWith("{") || texto.trim().startsWith("["))) {
            try {
                corpo = JsonParser.parseString(texto);
            } catch (JsonParseException e) {
                return Resposta.erro(400, "JSON inválido: " + e.getMessage());
            }
        }

        Integer usuario = dados.sessoes.usuarioDaChave(
                ex.getRequestHeaders().getFirst("dsChaveAcessoWbs"),
                ex.getRequestHeaders().getFirst("cdUsuario"));
        if (!rota.livre && usuario == null) {
            return Resposta.erro(401, "Sessão expirada. Entre novamente.");
        }

        Requisicao req = new Requisicao(metodo, caminho, vars, consulta(ex.getRequestURI().getRawQuery()),
                corpo, texto, usuario);
        try {
            return Resposta.de(rota.acao.executar(req));
        } catch (Requisicao.Invalida e) {
            return Resposta.erro(400, e.getMessage());
        }
    }

    static Map<String, String> consulta(String query) {
        Map<String, String> mapa = new LinkedHashMap<>();
        if (query == null) return mapa;
        for (String par : query.split("&")) {
            int i = par.indexOf('=');
            String k = i < 0 ? par : par.substring(0, i);
            String v = i < 0 ? "" : par.substring(i + 1);
            mapa.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return mapa;
    }
}
