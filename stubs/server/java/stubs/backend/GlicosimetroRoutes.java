/*
 * Stand-in for the app's REST backend: the glucometer routes (glicosimetros, and the Emmitec
 * meter upload measurements/glucose/upload), written from the app's GlicosimetroService and
 * EmmitecService. Readings sent are the ones the history returns.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GlicosimetroRoutes implements Rotas.Area {

    @Override
    public void registrar(Roteador r, Dados d) {
        r.get("glicosimetros/usuario-glicosimetro/{cdUsuario}", q -> Json.obj("temGlicosimetro", habilitado(d, q.cdUsuario())));

        r.post("glicosimetros", q -> {
            int cd = q.cdUsuario();
            d.usuarioExistente(cd);
            if (!habilitado(d, cd)) return Resposta.erro(400, "O glicosímetro não está habilitado para este usuário.");
            JsonArray registros = q.corpo().has("registros") ? q.corpo().getAsJsonArray("registros") : new JsonArray();
            if (registros.isEmpty()) return Resposta.erro(400, "Nenhuma medição enviada.");
            for (JsonElement e : registros) {
                JsonObject m = e.getAsJsonObject();
                String data = Json.texto(m, "dtRegistro");
                Long valor = Json.longo(m, "vlGlicose");
                try {
                    LocalDateTime.parse(data, Dados.DATA_HORA_SEG);
                } catch (RuntimeException ex) {
                    return Resposta.erro(400, "Data da medição inválida (use dd/MM/yyyy HH:mm:ss): " + data);
                }
                if (valor == null || valor < 10 || valor > 600) return Resposta.erro(400, "Valor de glicose fora da faixa do aparelho (10 a 600 mg/dL).");
                boolean repetida = false;
                for (JsonElement x : d.lista("glicosimetros", "registros")) {
                    repetida |= Json.doUsuario(x.getAsJsonObject(), cd) && data.equals(Json.texto(x.getAsJsonObject(), "dtRegistro"));
                }
                if (!repetida) {
                    d.lista("glicosimetros", "registros").add(Json.obj("cdUsuario", cd, "dtRegistro", data, "vlGlicose", valor,
                            "idModo", m.get("idModo"), "dsCodigoTira", m.get("dsCodigoTira"), "idTipoMedicao", m.get("idTipoMedicao")));
                }
            }
            return Resposta.vazia();
        });

        r.get("glicosimetros/usuario/{cdUsuario}", q -> {
            int cd = q.cdUsuario();
            int tamanho = q.query.containsKey("size") ? Integer.parseInt(q.query.get("size")) : 15;
            List<JsonObject> lista = new ArrayList<>();
            for (JsonElement e : d.lista("glicosimetros", "registros")) {
                if (Json.doUsuario(e.getAsJsonObject(), cd)) lista.add(e.getAsJsonObject());
            }
            lista.sort(Comparator.comparing((JsonObject m) -> LocalDateTime.parse(Json.texto(m, "dtRegistro"), Dados.DATA_HORA_SEG)).reversed());
            JsonArray resposta = new JsonArray();
            for (JsonObject m : lista.subList(0, Math.min(tamanho, lista.size()))) {
                resposta.add(Json.obj("dtRegistro", m.get("dtRegistro"), "vlGlicose", m.get("vlGlicose"), "idModo", m.get("idModo")));
            }
            return resposta;
        });

        r.post("measurements/glucose/upload", q -> {
            JsonObject pacientes = d.arquivo("glicosimetros").getAsJsonObject("pacientesEmmitec");
            Long cd = Json.longo(pacientes, q.campo("patientUuid"));
            if (cd == null) return Resposta.erro(404, "Paciente não cadastrado no serviço do glicosímetro.");
            LocalDateTime quando = OffsetDateTime.parse(q.campo("timeStamp")).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            long valor = q.numero("glucose");
            if ("mmol/L".equalsIgnoreCase(Json.texto(q.corpo(), "unit"))) valor = Math.round(valor * 18.0);
            d.lista("glicosimetros", "registros").add(Json.obj("cdUsuario", cd, "dtRegistro", quando.format(Dados.DATA_HORA_SEG),
                    "vlGlicose", valor, "idModo", "AUTOMATICO", "dsCodigoTira", q.corpo().get("stripCode")));
            return Resposta.vazia();
        });
    }

    private static boolean habilitado(Dados d, int cd) {
        for (JsonElement e : d.lista("glicosimetros", "usuariosComGlicosimetro")) {
            if (e.getAsInt() == cd) return true;
        }
        return false;
    }
}
