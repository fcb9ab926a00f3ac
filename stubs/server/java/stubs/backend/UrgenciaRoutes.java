/*
 * Stand-in for the app's REST backend: urgency and emergency units and the user's health unit
 * (UrgenciaResource/*, EmergenciaResource/*, ContratoResource/buscarInformacaoContrato), written
 * from the app's UrgenciaService, EmergenciaService and ContratoService. Urgency also works
 * without login, so these routes need no session.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class UrgenciaRoutes implements Rotas.Area {

    /** Special situations of EmergenciaResource/buscarOpcoesSituacoesEspeciais -> urgency kind. */
    private static final String[][] SITUACOES_ESPECIAIS = {
            {"Exposição ao HIV por via sexual", "HIV"},
            {"Acidente de trabalho com material biológico", "ACIDENTE_TRABALHO"},
            {"Violência sexual", "VIOLENCIA_SEXUAL"}};

    @Override
    public void registrar(Roteador r, Dados d) {
        String[][] listas = {{"buscarUrgenciaClinica", "CLINICA"}, {"buscarUrgenciaPosExposicaoHivViaSexual", "HIV"},
                {"buscarUrgenciaPosExposicaoAcidenteTrabalho", "ACIDENTE_TRABALHO"},
                {"buscarUrgenciaAtendimentoViolenciaSexual", "VIOLENCIA_SEXUAL"}};
        for (String[] l : listas) r.livre("POST", "UrgenciaResource/" + l[0], q -> Json.retorno(unidades(d, l[1])));

        r.livre("POST", "UrgenciaResource/buscarUrgenciaOdontologica", q -> Json.retorno(Json.obj(
                "dsTextoInformativo", "Em caso de dor de dente forte, inchaço no rosto ou sangramento, procure uma das unidades abaixo.",
                "dsTextoAcidenteDente", "Se o dente saiu inteiro, guarde-o no leite ou na saliva e procure atendimento em até 1 hora.",
                "listaUnidadeUrgencia", unidades(d, "ODONTO"))));

        r.livre("POST", "UrgenciaResource/buscarUrgenciaObstetrica", q -> {
            Long cd = Json.longo(q.corpo(), "cdUsuario");
            JsonObject u = cd == null ? null : d.usuario(cd);
            JsonObject unidade = u == null ? null : d.unidade(Json.inteiro(u, "cdContrato", 0));
            Long maternidade = unidade == null ? null : Json.longo(unidade, "cdMaternidade");
            JsonArray lista = maternidade == null ? unidades(d, "OBSTETRICA") : Json.arr(urgencia(d.unidade(maternidade)));
            return Json.retorno(Json.obj(
                    "dsTextoInformativo", maternidade != null
                            ? "Esta é a sua maternidade de referência. Em caso de contrações regulares, perda de líquido ou sangramento, vá até ela."
                            : "Você não tem maternidade de referência cadastrada. Procure uma das maternidades abaixo.",
                    "dsTextoAcidenteDente", "", "listaUnidadeUrgencia", lista, "existeUnidadeReferencia", maternidade != null));
        });

        r.livre("POST", "UrgenciaResource/buscarMensagemUrgenciaSituacoesEspeciais", q -> Json.retorno(
                "Algumas situações precisam de atendimento em até 72 horas em unidades específicas. Escolha a sua situação."));

        r.livre("POST", "UrgenciaResource/buscarDuvidasFrequentesCoronaVirus", q -> Json.retorno(Json.arr(
                Json.obj("dsPergunta", "Quais são os sintomas da covid-19?", "dsResposta", "Febre, tosse, dor de garganta, cansaço e perda de olfato ou paladar."),
                Json.obj("dsPergunta", "Quando procurar uma unidade de urgência?", "dsResposta", "Se houver falta de ar, dor no peito ou lábios arroxeados."))));

        r.livre("POST", "EmergenciaResource/buscarPerguntaRespostaAtendimentoUrgencia", q -> Json.retorno(Json.obj(
                "dsTituloPergunta", "A pessoa apresenta algum destes sinais?",
                "listaPerguntas", Json.arr("Desmaio ou inconsciência", "Dificuldade grave para respirar", "Dor forte no peito",
                        "Sangramento intenso", "Convulsão"),
                "dsTituloRepostaSim", "Ligue agora para o SAMU",
                "dsMensagemRespostaSim", "Estes sinais indicam emergência. Ligue 192 (SAMU) ou 193 (Bombeiros) e siga as orientações.",
                "dsTelefone", "193")));

        r.livre("POST", "EmergenciaResource/buscarOpcoesSituacoesEspeciais", q -> {
            JsonArray lista = new JsonArray();
            for (String[] s : SITUACOES_ESPECIAIS) lista.add(Json.obj("dsSituacaoEspecial", s[0], "tipoUnidadeSaudeEmergencia", s[1]));
            return Json.retorno(lista);
        });

        r.livre("POST", "EmergenciaResource/buscarUnidadesDeSaude", q -> {
            String tipo = Json.texto(q.corpo(), "tipoUnidadeSaudeEmergencia");
            JsonArray lista = new JsonArray();
            for (JsonElement e : d.lista("unidades", "unidades")) {
                JsonObject u = e.getAsJsonObject();
                if (!atende(u, tipo == null ? "CLINICA" : tipo)) continue;
                lista.add(Json.obj("cdContrato", u.get("cdContrato"), "nmFantasia", u.get("nmFantasia"),
                        "nrLatitude", u.get("nrLatitude"), "nrLongitude", u.get("nrLongitude")));
            }
            return Json.retorno(lista);
        });

        r.livre("POST", "EmergenciaResource/buscarInformacaoUnidadeDeSaudeEmergencia", q -> {
            JsonObject u = d.unidade(q.numero("cdContrato"));
            if (u == null) return Json.negocio("Unidade não encontrada.");
            return Json.retorno(Json.obj("cdContrato", u.get("cdContrato"), "nmFantasia", u.get("nmFantasia"),
                    "nrLatitude", u.get("nrLatitude"), "nrLongitude", u.get("nrLongitude"), "dsEndereco", u.get("dsEndereco"),
                    "dsEspecialidade", u.get("dsEspecialidade"), "dsHorarioAtendimento", u.get("dsHorarioAtendimento"),
                    "dsQtdePessoasEsperando", u.has("dsQtdePessoasEsperando") ? u.get("dsQtdePessoasEsperando") : Json.valor("0"),
                    "dsTempoDeEspera", u.has("dsTempoDeEspera") ? u.get("dsTempoDeEspera") : Json.valor("sem espera"),
                    "dsTituloTempoEsperaAtendimento", "Tempo de espera para atendimento", "imFoto", new JsonArray()));
        });

        r.post("ContratoResource/buscarInformacaoContrato", q -> {
            JsonObject u = d.unidade(q.numero("cdContrato"));
            if (u == null) return Json.negocio("Unidade de saúde não encontrada.");
            return Json.retorno(Json.obj("cdContrato", u.get("cdContrato"), "nmFantasia", u.get("nmFantasia"),
                    "dsEnderecoUMS", u.get("dsEndereco"), "nrLongitude", Double.parseDouble(Json.texto(u, "nrLongitude")),
                    "nrLatitude", Double.parseDouble(Json.texto(u, "nrLatitude")), "dsHorarioAtendimento", u.get("dsHorarioAtendimento"),
                    "dsEspecialidade", u.get("dsEspecialidade")));
        });
    }

    /** The units that take a kind of urgency, in the UnidadeUrgenciaVo shape. */
    private static JsonArray unidades(Dados d, String tipo) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : d.lista("unidades", "unidades")) {
            JsonObject u = e.getAsJsonObject();
            if (atende(u, tipo)) lista.add(urgencia(u));
        }
        return lista;
    }

    private static boolean atende(JsonObject unidade, String tipo) {
        return unidade.has("urgencias") && unidade.getAsJsonArray("urgencias").contains(new JsonPrimitive(tipo));
    }

    static JsonObject urgencia(JsonObject u) {
        return Json.obj("nmUnidade", u.get("nmFantasia"), "dsUnidade", u.get("dsEspecialidade"), "dsAtendimento", u.get("dsHorarioAtendimento"),
                "dsEndereco", u.get("dsEndereco"), "nrLatitude", u.get("nrLatitude"), "nrLongitude", u.get("nrLongitude"),
                "dsTelefone", u.get("dsTelefone"));
    }
}
