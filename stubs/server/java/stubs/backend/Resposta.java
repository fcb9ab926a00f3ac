/*
 * Stand-in for the app's REST backend: an answer of the stand-in server (status, content type,
 * bytes).
 */
package stubs.backend;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

public final class Resposta {

    final int status;
    final String tipo;
    final byte[] corpo;
    /** Location of a redirect, or null. */
    String local;

    private Resposta(int status, String tipo, byte[] corpo) {
        this.status = status;
        this.tipo = tipo;
        this.corpo = corpo;
    }

    /** A 302 to another page of the stand-in (the e-cidadão sign-in uses it). */
    public static Resposta redirecionar(String local) {
        Resposta r = new Resposta(302, "text/html; charset=utf-8", new byte[0]);
        r.local = local;
        return r;
    }

    public static Resposta json(int status, JsonElement json) {
        return new Resposta(status, "application/json; charset=utf-8",
                Json.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public static Resposta texto(String texto) {
        return new Resposta(200, "text/plain; charset=utf-8", texto.getBytes(StandardCharsets.UTF_8));
    }

    public static Resposta html(String html) {
        return new Resposta(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Resposta binario(String tipo, byte[] bytes) {
        return new Resposta(200, tipo, bytes);
    }

    /** An answer with no body (the routes whose Retrofit type is Unit or Void). */
    public static Resposta vazia() {
        return new Resposta(200, "application/json; charset=utf-8", new byte[0]);
    }

    /** 204: nothing to show (Retrofit hands the caller a null body without parsing). */
    public static Resposta semConteudo() {
        return new Resposta(204, "application/json; charset=utf-8", new byte[0]);
    }

    /** An error in the shape BaseDataSource reads from the error body (erros[].mensagem). */
    public static Resposta erro(int status, String mensagem) {
        return json(status, Json.obj(
                "erros", Json.arr(Json.obj("mensagem", mensagem, "complemento", null)),
                "retornoMensagem", Json.mensagem("Erro", mensagem, "EXECUCAO")));
    }

    static Resposta de(Object resultado) {
        if (resultado == null) return vazia();
        if (resultado instanceof Resposta r) return r;
        if (resultado instanceof JsonElement j) return json(200, j);
        return texto(resultado.toString());
    }
}
