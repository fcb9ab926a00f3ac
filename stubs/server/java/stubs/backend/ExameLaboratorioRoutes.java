/*
 * Stand-in for the app's REST backend: laboratory results (exame-laboratorios/resultado-exames),
 * written from the app's ProcedimentosExamesService. A released result is served as a small PDF.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ExameLaboratorioRoutes implements Rotas.Area {

    @Override
    public void registrar(Roteador r, Dados d) {
        r.get("exame-laboratorios/resultado-exames/usuario/{cdUsuario}", q -> {
            int cd = q.cdUsuario();
            List<JsonObject> ordens = new ArrayList<>();
            for (JsonElement e : d.lista("exames", "ordens")) {
                if (Json.doUsuario(e.getAsJsonObject(), cd)) ordens.add(e.getAsJsonObject());
            }
            ordens.sort(Comparator.comparing((JsonObject o) -> Dados.lerData(Json.texto(o, "dtColeta"))).reversed());
            JsonArray exames = new JsonArray();
            for (JsonObject o : ordens) {
                boolean liberado = Json.bool(o, "liberado");
                exames.add(Dados.diaMesAno(Json.obj("dsTituloExame", o.get("dsTituloExame"),
                        "nmEstabelecimento", Json.texto(d.unidade(Json.inteiro(o, "cdContrato", 0)), "nmFantasia"),
                        "dsObservacao", liberado ? "Resultado disponível" : "Em análise pelo laboratório",
                        "nrOs", o.get("nrOs"), "cdUsuario", cd, "habilitarDonwload", liberado), Json.texto(o, "dtColeta")));
            }
            return Json.obj("exames", exames, "executarAtualizacao", false,
                    "dsTitulo", exames.isEmpty() ? "Nenhum exame de laboratório encontrado" : "Resultados de exames de " + d.nome(cd));
        });

        r.get("exame-laboratorios/resultado-exames/usuario/{cdUsuario}/nr-ordem-servico/{nrOrdemServico}/url", q -> {
            JsonObject o = Json.achar(d.lista("exames", "ordens"), "nrOs", q.varTexto("nrOrdemServico"));
            if (o == null || !Json.doUsuario(o, q.cdUsuario())) return Resposta.erro(404, "Exame não encontrado.");
            if (!Json.bool(o, "liberado")) {
                return Json.obj("dsMensagem", "O resultado deste exame ainda não foi liberado pelo laboratório.", "exibirMensagem", true);
            }
            List<String> linhas = new ArrayList<>();
            linhas.add("Paciente: " + d.nome(q.cdUsuario()) + "  -  Ordem de serviço " + Json.texto(o, "nrOs"));
            linhas.add("Coleta em " + Json.texto(o, "dtColeta"));
            for (JsonElement l : o.getAsJsonArray("resultados")) linhas.add(l.getAsString());
            return Json.obj("urlResultado", d.documento("Resultado: " + Json.texto(o, "dsTituloExame"), linhas.toArray(new String[0])),
                    "exibirMensagem", false);
        });
    }
}
