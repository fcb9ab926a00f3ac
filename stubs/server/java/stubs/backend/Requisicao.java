/*
 * Stand-in for the app's REST backend: one request as the routes of the stand-in see it (path
 * variables, query, JSON body and the user of the session).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Requisicao {

    /** A request the stand-in refuses (answered with 400 and the message in "erros"). */
    public static final class Invalida extends RuntimeException {
        public Invalida(String mensagem) { super(mensagem); }
    }

    public final String metodo;
    public final String caminho;
    public final Map<String, String> vars;
    public final Map<String, String> query;
    public final JsonElement json;
    public final String texto;
    /** Holder logged in with the request's session key, or null on a route without session. */
    public final Integer usuarioSessao;

    Requisicao(String metodo, String caminho, Map<String, String> vars, Map<String, String> query,
               JsonElement json, String texto, Integer usuarioSessao) {
        this.metodo = metodo;
        this.caminho = caminho;
        this.vars = vars;
        this.query = query;
        this.json = json;
        this.texto = texto;
        this.usuarioSessao = usuarioSessao;
    }

    /** The fields of an HTML form post (application/x-www-form-urlencoded). */
    public Map<String, String> formulario() {
        return BackendStub.consulta(texto);
    }

    public JsonObject corpo() {
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A path variable as a number. */
    public long var(String nome) {
        try {
            return Long.parseLong(vars.get(nome));
        } catch (NumberFormatException e) {
            throw new Invalida("Valor inválido para " + nome + ": " + vars.get(nome));
        }
    }

    public String varTexto(String nome) {
        return vars.get(nome);
    }

    /** cdUsuario of the path, else of the body, else the holder of the session. */
    public int cdUsuario() {
        if (vars.containsKey("cdUsuario")) return (int) var("cdUsuario");
        Long cd = Json.longo(corpo(), "cdUsuario");
        if (cd == null && corpo().has("usuario") && corpo().get("usuario").isJsonObject()) {
            cd = Json.longo(corpo().getAsJsonObject("usuario"), "cdUsuario");
        }
        if (cd != null) return cd.intValue();
        if (usuarioSessao != null) return usuarioSessao;
        throw new Invalida("cdUsuario não informado.");
    }

    /** A required text field of the body. */
    public String campo(String nome) {
        String v = Json.texto(corpo(), nome);
        if (v == null || v.isBlank()) throw new Invalida("Campo obrigatório não informado: " + nome);
        return v;
    }

    /** A required numeric field of the body. */
    public long numero(String nome) {
        Long v = Json.longo(corpo(), nome);
        if (v == null) throw new Invalida("Campo obrigatório não informado: " + nome);
        return v;
    }
}
