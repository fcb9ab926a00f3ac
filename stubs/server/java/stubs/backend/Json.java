/*
 * Stand-in for the app's REST backend: JSON helpers of the stand-in and the envelopes the app
 * reads (RetornoVo / RetornoGenerico*: retornoMensagem {dsTitulo, dsMensagem, idCamada}, retorno).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.function.Predicate;

public final class Json {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from name/value pairs; null values are left out of the answer. */
    public static JsonObject obj(Object... pares) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pares.length; i += 2) {
            o.add((String) pares[i], valor(pares[i + 1]));
        }
        return o;
    }

    public static JsonArray arr(Object... itens) {
        JsonArray a = new JsonArray();
        for (Object item : itens) a.add(valor(item));
        return a;
    }

    public static JsonArray arr(Collection<?> itens) {
        JsonArray a = new JsonArray();
        for (Object item : itens) a.add(valor(item));
        return a;
    }

    public static JsonElement valor(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement j) return j;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        return new JsonPrimitive(v.toString());
    }

    public static String texto(JsonObject o, String nome) {
        JsonElement e = o == null ? null : o.get(nome);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static Long longo(JsonObject o, String nome) {
        JsonElement e = o == null ? null : o.get(nome);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public static int inteiro(JsonObject o, String nome, int padrao) {
        Long v = longo(o, nome);
        return v == null ? padrao : v.intValue();
    }

    public static boolean bool(JsonObject o, String nome) {
        JsonElement e = o == null ? null : o.get(nome);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The objects of a list that pass the test, as deep copies (answers never share the data). */
    public static JsonArray filtrar(JsonArray lista, Predicate<JsonObject> teste) {
        JsonArray a = new JsonArray();
        for (JsonElement e : lista) {
            if (teste.test(e.getAsJsonObject())) a.add(e.deepCopy());
        }
        return a;
    }

    /** The first object of a list whose field has the given value (the stored one, not a copy). */
    public static JsonObject achar(JsonArray lista, String campo, Object valor) {
        for (JsonElement e : lista) {
            JsonObject o = e.getAsJsonObject();
            String v = texto(o, campo);
            if (v != null && v.equals(String.valueOf(valor))) return o;
        }
        return null;
    }

    public static boolean doUsuario(JsonObject o, int cdUsuario) {
        return inteiro(o, "cdUsuario", -1) == cdUsuario;
    }

    public static JsonObject mensagem(String titulo, String mensagem, String camada) {
        return obj("dsTitulo", titulo, "dsMensagem", mensagem, "dsStackTrace", "", "idCamada", camada);
    }

    /** RetornoGenerico*: retornoMensagem of success plus the data in "retorno". */
    public static JsonObject retorno(Object retorno) {
        return obj("retornoMensagem", mensagem("Sucesso", "Operação realizada com sucesso.", "SUCESSO"),
                "retorno", retorno);
    }

    /** RetornoVo of an operation done, with the message the screens show. */
    public static JsonObject sucesso(String titulo, String mensagem) {
        return obj("retornoMensagem", mensagem(titulo, mensagem, "SUCESSO"));
    }

    /** A business refusal: HTTP 200 with idCamada NEGOCIO (the old services accept it too). */
    public static JsonObject negocio(String mensagem) {
        return obj("retornoMensagem", mensagem("Atenção", mensagem, "NEGOCIO"));
    }
}
