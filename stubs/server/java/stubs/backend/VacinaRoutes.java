/*
 * Stand-in for the app's REST backend: the vaccination card (VacinaResource/*), the COVID-19
 * vaccine routes (VacinaCovidResource/*, vacina-covids) and the digital certificate page, written
 * from the app's VacinaService, VacinaCovidService and CoronavirusService.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VacinaRoutes implements Rotas.Area {

    @Override
    public void registrar(Roteador r, Dados d) {
        r.post("VacinaResource/buscarProximasVacinas", q -> Json.retorno(previstas(d, q.cdUsuario(), false)));
        r.post("VacinaResource/buscarVacinasEmAtraso", q -> Json.retorno(previstas(d, q.cdUsuario(), true)));

        r.post("VacinaResource/buscarVacinasAplicadas", q -> {
            Map<String, JsonArray> porVacina = new LinkedHashMap<>();
            for (JsonObject a : aplicadas(d, q.cdUsuario())) {
                porVacina.computeIfAbsent(Json.texto(a, "dsVacina"), k -> new JsonArray()).add(vacina(d, a, "Aplicada", Json.texto(a, "dtAplicacao")));
            }
            JsonArray lista = new JsonArray();
            for (var v : porVacina.entrySet()) {
                lista.add(Json.obj("dsVacina", v.getKey(), "dsVacinaInformativo", informativo(d, v.getKey()), "listaVacina", v.getValue()));
            }
            return Json.retorno(lista);
        });

        r.post("VacinaResource/gerarCarteiraVacinacao", q -> Json.retorno(carteira(d, q.cdUsuario(), "Carteira de vacinação")));
        r.post("VacinaResource/gerarCarteiraNacionalDeVacinacao", q ->
                Json.retorno(carteira(d, q.usuarioSessao, "Carteira nacional de vacinação")));

        r.post("VacinaCovidResource/buscarUrlCertificadoDigital", q -> {
            int cd = q.cdUsuario();
            if (covid(d, cd).isEmpty()) throw new Requisicao.Invalida("Não há doses de vacina contra a covid-19 registradas para este usuário.");
            return Json.retorno(Dados.HOST + "/paginas/certificado-covid/" + cd);
        });
        r.livre("GET", "paginas/certificado-covid/{cdUsuario}", q -> {
            int cd = q.cdUsuario();
            List<String> linhas = new ArrayList<>();
            linhas.add("Nome: " + d.nome(cd));
            for (JsonObject a : covid(d, cd)) linhas.add(Json.texto(a, "dsNrDose") + ": " + Json.texto(a, "dtAplicacao"));
            String pdf = d.documento("Certificado digital de vacinação contra a covid-19", linhas.toArray(new String[0]));
            return Resposta.html(PaginasRoutes.pagina("Certificado de vacinação covid-19",
                    "<ul><li>" + String.join("</li><li>", linhas) + "</li></ul><p><a href=\"" + pdf + "\" download>Baixar certificado (PDF)</a></p>"));
        });

        r.get("vacina-covids/{cdUsuario}", q -> {
            JsonArray vacinas = new JsonArray();
            for (JsonObject a : covid(d, q.cdUsuario())) vacinas.add(doseCovid(d, a));
            return Json.obj("dsMensagem", vacinas.isEmpty() ? "Nenhuma dose registrada." : "Estas são as suas doses registradas.",
                    "urlInformacoes", Dados.HOST + "/paginas/politica-privacidade", "dsDialogAceitarDriveThru", "",
                    "vacinas", vacinas, "existeVacina", !vacinas.isEmpty());
        });
        r.post("VacinaCovidResource/buscarMinhasVacinas", q -> {
            JsonArray doses = new JsonArray();
            for (JsonObject a : covid(d, q.cdUsuario())) doses.add(Json.texto(a, "dsNrDose") + " - " + Json.texto(a, "dtAplicacao"));
            return Json.retorno(Json.obj("dsMensagem", doses.isEmpty() ? "Nenhuma dose registrada." : "Suas doses de vacina contra a covid-19.",
                    "urlInformacoes", Dados.HOST + "/paginas/politica-privacidade", "dsDialogAceitarDriveThru", "",
                    "vacinas", doses, "existeVacina", !doses.isEmpty()));
        });
        r.post("VacinaCovidResource/configuracaoVacinaCoronaVirus", q -> Json.retorno(Json.obj(
                "exibirCardMinhaVacina", !covid(d, q.cdUsuario()).isEmpty(), "dsUrlInfomativo", Dados.HOST + "/paginas/politica-privacidade",
                "exibirMsgUsuarioPertenceGrupoComorbidades", false, "msgUsuarioPertenceGrupoComorbidades", "", "dsTituloMsgGrupoComorbidades", "")));
        r.post("VacinaCovidResource/buscarUnidadesDemandaEspontanea", q -> {
            JsonArray lista = new JsonArray();
            for (JsonElement e : d.lista("unidades", "unidades")) {
                JsonObject u = e.getAsJsonObject();
                if (Json.texto(u, "dsEspecialidade").contains("enfermagem")) lista.add(UrgenciaRoutes.urgencia(u));
            }
            return Json.retorno(lista);
        });
    }

    private static List<JsonObject> aplicadas(Dados d, int cd) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : d.lista("vacinas", "aplicadas")) {
            if (Json.doUsuario(e.getAsJsonObject(), cd)) lista.add(e.getAsJsonObject());
        }
        lista.sort(Comparator.comparing(a -> Dados.lerData(Json.texto(a, "dtAplicacao"))));
        return lista;
    }

    private static List<JsonObject> covid(Dados d, int cd) {
        List<JsonObject> lista = aplicadas(d, cd);
        lista.removeIf(a -> !Json.bool(a, "covid"));
        return lista;
    }

    /** The foreseen doses of the calendar: the overdue ones (date passed) or the next ones. */
    private static JsonArray previstas(Dados d, int cd, boolean emAtraso) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : d.lista("vacinas", "previstas")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.doUsuario(p, cd) && Dados.lerData(Json.texto(p, "dtPrevista")).isBefore(d.hoje) == emAtraso) lista.add(p);
        }
        lista.sort(Comparator.comparing(p -> Dados.lerData(Json.texto(p, "dtPrevista"))));
        JsonArray resposta = new JsonArray();
        for (JsonObject p : lista) resposta.add(vacina(d, p, emAtraso ? "Em atraso" : "Prevista", Json.texto(p, "dtPrevista")));
        return resposta;
    }

    /** VacinaVo of an applied or foreseen dose; an overdue dose gives its due date in dsDtAplicacao, which its row shows. */
    private static JsonObject vacina(Dados d, JsonObject v, String situacao, String data) {
        boolean aplicada = v.has("dtAplicacao");
        return Dados.diaMesAno(Json.obj("cdUsuario", v.get("cdUsuario"), "dsVacina", v.get("dsVacina"), "dsNrDose", v.get("dsNrDose"),
                "dsSituacao", situacao, "dsDtRetorno", aplicada ? null : data,
                "dsDtAplicacao", aplicada || situacao.equals("Em atraso") ? data : null,
                "dsVacinaInformativo", informativo(d, Json.texto(v, "dsVacina"))), data);
    }

    private static String informativo(Dados d, String vacina) {
        return Json.texto(d.arquivo("vacinas").getAsJsonObject("informativos"), vacina);
    }

    /** A vaccination card PDF of the user with every applied dose; gives its path. */
    private static String carteira(Dados d, int cd, String titulo) {
        JsonObject u = d.usuarioExistente(cd);
        List<String> linhas = new ArrayList<>();
        linhas.add("Nome: " + Json.texto(u, "nmUsuario") + "  -  Nascimento: " + Json.texto(u, "dtNascimento"));
        linhas.add("Cartão SUS: " + Json.texto(u, "nrCartaoSus"));
        for (JsonObject a : aplicadas(d, cd)) {
            linhas.add(Json.texto(a, "dsVacina") + " - " + Json.texto(a, "dsNrDose") + " - " + Json.texto(a, "dtAplicacao"));
        }
        return d.documento(titulo, linhas.toArray(new String[0]));
    }

    /** VacinaCovidResponseVo of an applied COVID-19 dose (nothing left to confirm or reschedule). */
    private static JsonObject doseCovid(Dados d, JsonObject a) {
        LocalDate data = Dados.lerData(Json.texto(a, "dtAplicacao"));
        JsonObject unidade = d.unidade(Json.inteiro(d.usuarioExistente(Json.inteiro(a, "cdUsuario", 0)), "cdContrato", 0));
        return Dados.diaMesAno(Json.obj("cdUsuario", a.get("cdUsuario"), "cdVacinacao", data.toEpochDay(), "cdVacinacaoCovid", data.toEpochDay(),
                "nmVacina", "Covid-19", "dsDose", a.get("dsNrDose"), "dsTituloSituacao", "Aplicada",
                "dsSituacao", "Dose aplicada em " + Json.texto(a, "dtAplicacao"), "dsTelefoneCentral", "156",
                "dsTextoReacaoAdversa", "Em caso de reação após a vacina, procure sua unidade de saúde.",
                "dsNomeBtnDeclaracao", "", "dsNomeBotaoDriveThru", "", "dsNomeBotaoCancelarDriveThru", "", "urlAvaliacao", "",
                "dsNomeBtnAvaliacao", "", "urlReacoesAdversas", "", "dsNomeBtnReacoesAdversas", "",
                "nrLongitude", unidade.get("nrLongitude"), "nrLatitude", unidade.get("nrLatitude"),
                "exibirBotaoDeclaracao", false, "exibirBotoesVacinacao", false, "exibirBotaoConfirmar", false,
                "exibirBotaoRemarcar", false, "exibirBotaoCancelar", false, "exibirDriveThru", false, "exibirCancelarDriveThru", false,
                "exibirBotaoAvaliar", false, "exibirBotaoReacAdversas", false), Json.texto(a, "dtAplicacao"));
    }
}
