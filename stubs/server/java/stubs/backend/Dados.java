/*
 * Stand-in for the app's REST backend: the data set of the stand-in. Each server start loads a
 * fresh copy of the JSON files /backend/*.json from the class path (stubs/server/data/backend);
 * what the routes save is kept here in memory and read back by the later requests.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Dados {

    public static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    public static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    public static final DateTimeFormatter DATA_HORA_SEG = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    /** "{hoje}", "{hoje+3}", "{hoje-10 14:30}": dates of the data files relative to the start day. */
    private static final Pattern DATA_RELATIVA = Pattern.compile("\\{hoje([+-]\\d+)?( \\d{2}:\\d{2})?}");
    /** "{agora+10}": date and time some minutes from the start of the stand-in. */
    private static final Pattern AGORA = Pattern.compile("\\{agora([+-]\\d+)?}");

    /** Host and service path the app's BasePdfViewerFragment puts before a document's path. */
    public static final String HOST = "http://backend.example:8888";
    public static final String REST = "/4.0/app-ws/rest/";

    public final Sessoes sessoes = new Sessoes();
    private final Map<String, List<String>> documentos = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> arquivos = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(900000);
    public final LocalDate hoje = LocalDate.now();

    /** The root object of /backend/{nome}.json, loaded on first use. */
    public synchronized JsonObject arquivo(String nome) {
        return arquivos.computeIfAbsent(nome, n -> {
            String recurso = "/backend/" + n + ".json";
            try (InputStream in = Dados.class.getResourceAsStream(recurso)) {
                if (in == null) throw new IllegalStateException("Arquivo de dados ausente: " + recurso);
                JsonObject raiz = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject();
                return resolverDatas(raiz).getAsJsonObject();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A list of a data file (created empty when the file has none). */
    public JsonArray lista(String arquivo, String chave) {
        JsonObject raiz = arquivo(arquivo);
        synchronized (this) {
            if (!raiz.has(chave)) raiz.add(chave, new JsonArray());
            return raiz.getAsJsonArray(chave);
        }
    }

    /** A user of usuarios.json (holder, dependent or any other citizen), or null. */
    public JsonObject usuario(long cdUsuario) {
        return Json.achar(lista("usuarios", "usuarios"), "cdUsuario", cdUsuario);
    }

    public JsonObject usuarioExistente(long cdUsuario) {
        JsonObject u = usuario(cdUsuario);
        if (u == null) throw new Requisicao.Invalida("Usuário não encontrado: " + cdUsuario);
        return u;
    }

    /** A health unit of unidades.json (cdContrato), or null. */
    public JsonObject unidade(long cdContrato) {
        return Json.achar(lista("unidades", "unidades"), "cdContrato", cdContrato);
    }

    /** The holder followed by the dependents linked to the holder. */
    public List<JsonObject> titularEDependentes(long cdTitular) {
        List<JsonObject> lista = new ArrayList<>();
        JsonObject titular = usuarioExistente(cdTitular);
        lista.add(titular);
        if (titular.has("dependentes")) {
            for (JsonElement cd : titular.getAsJsonArray("dependentes")) {
                JsonObject dep = usuario(cd.getAsLong());
                if (dep != null) lista.add(dep);
            }
        }
        return lista;
    }

    public String nome(long cdUsuario) {
        JsonObject u = usuario(cdUsuario);
        return u == null ? null : Json.texto(u, "nmUsuario");
    }

    /**
     * Keeps a document made from the data of this moment and gives the path (under the service
     * prefix) where the PDF is served: the title line says what it is, the other lines follow.
     */
    public String documento(String titulo, String... linhas) {
        String id = Long.toString(novoId());
        List<String> conteudo = new ArrayList<>();
        conteudo.add(titulo);
        conteudo.addAll(List.of(linhas));
        conteudo.add("Emitido em " + LocalDateTime.now().format(DATA_HORA) + " (documento de demonstração).");
        documentos.put(id, conteudo);
        return REST + "documentos/" + id + ".pdf";
    }

    /** A document kept by {@link #documento}, or null. */
    public List<String> documentoGuardado(String id) {
        return documentos.get(id);
    }

    public long novoId() {
        return ids.incrementAndGet();
    }

    public String data(LocalDate d) {
        return d.format(DATA);
    }

    public static LocalDate lerData(String texto) {
        return LocalDate.parse(texto.substring(0, 10), DATA);
    }

    public static LocalDateTime lerDataHora(String texto) {
        return LocalDateTime.parse(texto.length() > 16 ? texto.substring(0, 16) : texto, DATA_HORA);
    }

    private static final String[] MESES = {"JAN", "FEV", "MAR", "ABR", "MAI", "JUN", "JUL", "AGO", "SET", "OUT", "NOV", "DEZ"};

    /** Adds dsDia, dsMes (short month name) and dsAno of a "dd/MM/yyyy..." date to an answer. */
    public static JsonObject diaMesAno(JsonObject alvo, String data) {
        LocalDate d = lerData(data);
        alvo.addProperty("dsDia", String.format("%02d", d.getDayOfMonth()));
        alvo.addProperty("dsMes", MESES[d.getMonthValue() - 1]);
        alvo.addProperty("dsAno", String.valueOf(d.getYear()));
        return alvo;
    }

    private JsonElement resolverDatas(JsonElement e) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) c.setValue(resolverDatas(c.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolverDatas(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher agora = AGORA.matcher(e.getAsString());
            if (agora.find()) {
                LocalDateTime t = LocalDateTime.now().plusMinutes(agora.group(1) == null ? 0 : Integer.parseInt(agora.group(1)));
                return new JsonPrimitive(agora.replaceFirst(Matcher.quoteReplacement(t.format(DATA_HORA))));
            }
            Matcher m = DATA_RELATIVA.matcher(e.getAsString());
            if (m.find()) {
                LocalDate d = hoje.plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                String valor = d.format(DATA) + (m.group(2) == null ? "" : m.group(2));
                return new JsonPrimitive(m.replaceFirst(Matcher.quoteReplacement(valor)));
            }
        }
        return e;
    }
}
