/*
 * Stand-in for the app's REST backend: the COVID-19 routes (CoronavirusResource/*), written from
 * the app's CoronavirusService and the old CovidService/MonitoramentoCovidService: lists, symptom
 * monitoring, the self-assessment, rapid test results, lab exams, virtual attendances and their
 * documents.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CoronavirusRoutes implements Rotas.Area {

    private static final String R = "CoronavirusResource/";

    @Override
    public void registrar(Roteador r, Dados d) {
        String[][] listas = {{"buscarTiposTestesCoronaVirus", "tiposTeste"}, {"buscarResultadosTiposTestesCoronaVirus", "resultadosTeste"},
                {"buscarPrimeirosSintomas", "primeirosSintomas"}, {"buscarSintomasPopulacaoVulneravel", "sintomasPopulacaoVulneravel"}};
        for (String[] l : listas) r.livre("POST", R + l[0], q -> Json.retorno(d.lista("coronavirus", l[1]).deepCopy()));

        r.livre("POST", R + "buscarUrlTireSuasDuvidas", q -> Json.retorno(Dados.HOST + "/paginas/politica-privacidade"));
        r.livre("POST", R + "buscarPerguntaMelhoraQuadro", q -> Json.retorno(Json.obj(
                "dsTituloPergunta", "Como você está desde o último registro?",
                "opcoesMelhoraQuadro", d.lista("coronavirus", "opcoesMelhoraQuadro").deepCopy())));

        r.post(R + "salvarMonitoramento", q -> {
            JsonObject m = q.corpo().deepCopy();
            m.addProperty("cdUsuario", q.cdUsuario());
            d.lista("coronavirus", "monitoramentos").add(m);
            boolean piorou = m.has("opcaoMelhoraQuadro") && Json.inteiro(m.getAsJsonObject("opcaoMelhoraQuadro"), "id", 0) == 3;
            return Json.retorno(piorou ? "Registro salvo. Como você piorou, procure uma unidade de urgência."
                    : "Registro salvo. Continue em isolamento e registre como está amanhã.");
        });
        r.post(R + "buscarUltimoMonitoramento", q -> {
            JsonObject ultimo = null;
            for (JsonElement e : d.lista("coronavirus", "monitoramentos")) {
                if (Json.doUsuario(e.getAsJsonObject(), q.cdUsuario())) ultimo = e.getAsJsonObject();
            }
            return ultimo == null ? Json.negocio("Nenhum monitoramento registrado.") : Json.retorno(ultimo.deepCopy());
        });

        r.livre("POST", R + "buscarQuestionarioAvaliacaoCoronavirus", q -> {
            JsonArray lista = new JsonArray();
            for (JsonElement p : d.lista("coronavirus", "perguntas")) {
                JsonArray paises = new JsonArray();
                if (Json.inteiro(p.getAsJsonObject(), "idTipo", 0) == 2) {
                    for (JsonElement pais : d.lista("coronavirus", "paises")) paises.add(Json.obj("selecionado", false, "paisCoronavirusVo", pais));
                }
                lista.add(Json.obj("perguntaCoronavirus", p.deepCopy(), "listaPaisRespostaCoronavirus", paises));
            }
            return Json.retorno(lista);
        });
        r.post(R + "avaliarQuestionarioCoronavirus", q -> {
            boolean suspeito = false;
            JsonArray respostas = q.corpo().has("listaRespostaCoronavirus") ? q.corpo().getAsJsonArray("listaRespostaCoronavirus") : new JsonArray();
            for (JsonElement e : respostas) {
                JsonObject resp = e.getAsJsonObject();
                JsonObject pergunta = resp.has("perguntaCoronavirus") ? resp.getAsJsonObject("perguntaCoronavirus") : null;
                suspeito |= pergunta != null && Json.inteiro(pergunta, "idTipo", 0) == 1 && Json.inteiro(resp, "idResposta", 0) == 1;
            }
            long cd = d.novoId();
            JsonObject avaliacao = q.corpo().deepCopy();
            avaliacao.addProperty("cdAvaliacaoCoronavirus", cd);
            avaliacao.addProperty("casoSuspeito", suspeito);
            d.lista("coronavirus", "avaliacoes").add(avaliacao);
            return Json.retorno(Json.obj("cdAvaliacaoCoronavirus", cd, "casoSuspeito", suspeito,
                    "dsMensagem", suspeito ? "Seus sintomas indicam um caso suspeito. Faça a consulta virtual ou procure sua unidade de saúde."
                            : "Suas respostas não indicam um caso suspeito. Continue com os cuidados de prevenção.",
                    "urlAcessoDoctoralia", suspeito ? Dados.HOST + "/paginas/pesquisa" : ""));
        });

        r.livre("POST", R + "buscarInformacaoResultadoTesteRapidoCovid", q -> {
            JsonObject t = testeRapido(d, q);
            if (t == null) return Json.negocio("Usuário ou senha do teste não conferem.");
            return Json.retorno(Dados.diaMesAno(Json.obj("nmFantasia", Json.texto(d.unidade(Json.inteiro(t, "cdContrato", 0)), "nmFantasia"),
                    "dsExame", t.get("dsExame")), Json.texto(t, "dtExame")));
        });
        r.livre("POST", R + "buscarResultadoTesteRapidoCovid", q -> {
            JsonObject t = testeRapido(d, q);
            if (t == null) return Json.negocio("Usuário ou senha do teste não conferem.");
            return Json.retorno(d.documento("Resultado de teste rápido para covid-19", "Paciente: " + d.nome(Json.inteiro(t, "cdUsuario", 0)),
                    "Data do exame: " + Json.texto(t, "dtExame"), Json.texto(t, "dsExame")));
        });

        r.post(R + "buscarExameLaboratorioCorona", q -> {
            JsonArray lista = new JsonArray();
            for (JsonElement e : Json.filtrar(d.lista("coronavirus", "examesLaboratorio"), x -> Json.doUsuario(x, q.cdUsuario()))) {
                JsonObject x = e.getAsJsonObject();
                lista.add(Dados.diaMesAno(Json.obj("dsSiasus", x.get("dsSiasus"), "nmFantasia", Json.texto(d.unidade(Json.inteiro(x, "cdContrato", 0)), "nmFantasia"),
                        "nrOs", x.get("nrOs"), "dtColeta", x.get("dtColeta"), "shift", false, "gal", x.get("gal")), Json.texto(x, "dtColeta")));
            }
            return Json.retorno(lista);
        });
        r.post(R + "buscarResultadoExameLaboratorioCorona", q -> {
            JsonObject x = Json.achar(d.lista("coronavirus", "examesLaboratorio"), "nrOs", q.campo("nrOs"));
            if (x == null || !dependente(d, q.usuarioSessao, Json.inteiro(x, "cdUsuario", 0))) {
                return Json.negocio("Exame não encontrado.");
            }
            return Json.retorno(d.documento("Resultado: " + Json.texto(x, "dsSiasus"), "Paciente: " + d.nome(Json.inteiro(x, "cdUsuario", 0)),
                    "Coleta em " + Json.texto(x, "dtColeta"), "Resultado: " + Json.texto(x, "resultado")));
        });

        r.post(R + "buscarHistoricoAtendimentosVirtuaisCoronavirus", q -> {
            JsonArray lista = new JsonArray();
            for (JsonElement e : Json.filtrar(d.lista("coronavirus", "atendimentosVirtuais"), a -> Json.doUsuario(a, q.cdUsuario()))) {
                JsonObject a = e.getAsJsonObject();
                lista.add(Json.obj("dtAtendimento", a.get("dtAtendimento"), "nrAtendimento", a.get("nrAtendimento"), "habilitarDownload", a.has("prescricao")));
            }
            return Json.retorno(lista);
        });
        r.post(R + "buscarItensPrescritosAtendimentosCoronavirus", q -> {
            JsonObject a = Json.achar(d.lista("coronavirus", "atendimentosVirtuais"), "nrAtendimento", q.numero("nrAtendimento"));
            if (a == null || !a.has("prescricao") || !dependente(d, q.usuarioSessao, Json.inteiro(a, "cdUsuario", 0))) {
                return Json.negocio("Atendimento sem itens prescritos.");
            }
            List<String> linhas = new ArrayList<>(List.of("Paciente: " + d.nome(Json.inteiro(a, "cdUsuario", 0)), "Atendimento de " + Json.texto(a, "dtAtendimento")));
            for (JsonElement l : a.getAsJsonArray("prescricao")) linhas.add(l.getAsString());
            return Json.retorno(d.documento("Itens prescritos no atendimento virtual", linhas.toArray(new String[0])));
        });
        r.post(R + "buscarAgendamentoConsultaVirtual", q -> {
            for (JsonElement e : d.lista("videoconsultas", "atendimentos")) {
                JsonObject v = e.getAsJsonObject();
                if (Json.doUsuario(v, q.cdUsuario()) && "AGENDADA".equals(Json.texto(v, "situacao"))) {
                    return Json.retorno(Json.obj("nrTempoBuscarConsultaVirtual", 30, "agendamentoVirtualVo", Json.obj(
                            "dtHoraInicial", v.get("dataHora"),
                            "dsUrlVideoChamadaUsuario", Dados.HOST + "/videochamada/sala/" + v.get("cdAtendimentoVideoChamada"))));
                }
            }
            return Json.negocio("Nenhuma consulta virtual agendada.");
        });

        r.post(R + "gerarDeclaracaoDeComparecimento", q -> {
            int cd = q.cdUsuario();
            long cdVacinacao = q.numero("cdVacinacao");
            for (JsonElement e : d.lista("vacinas", "aplicadas")) {
                JsonObject a = e.getAsJsonObject();
                if (Json.doUsuario(a, cd) && Json.bool(a, "covid") && Dados.lerData(Json.texto(a, "dtAplicacao")).toEpochDay() == cdVacinacao) {
                    return Json.retorno(d.documento("Declaração de comparecimento à vacinação", "Declaramos que " + d.nome(cd)
                            + " compareceu para a vacinação contra a covid-19 (" + Json.texto(a, "dsNrDose") + ") em " + Json.texto(a, "dtAplicacao") + "."));
                }
            }
            return Json.negocio("Vacinação não encontrada.");
        });
        r.post(R + "gerarDocumentoIsolamentoDomicliar", q -> {
            int cd = q.cdUsuario();
            for (JsonElement e : d.lista("coronavirus", "examesLaboratorio")) {
                JsonObject x = e.getAsJsonObject();
                if (Json.doUsuario(x, cd) && "Detectável".equals(Json.texto(x, "resultado"))
                        && !Dados.lerData(Json.texto(x, "dtColeta")).isBefore(d.hoje.minusDays(10))) {
                    return Json.retorno(d.documento("Comunicado de isolamento domiciliar", "Paciente: " + d.nome(cd),
                            "Exame detectável coletado em " + Json.texto(x, "dtColeta"), "Isolamento por 10 dias a partir da coleta."));
                }
            }
            return Json.negocio("Não há exame detectável nos últimos 10 dias que indique isolamento.");
        });
    }

    private static JsonObject testeRapido(Dados d, Requisicao q) {
        String usuario = String.valueOf(Json.texto(q.corpo(), "usuario")).replaceAll("\\D", "");
        for (JsonElement e : d.lista("coronavirus", "testesRapidos")) {
            JsonObject t = e.getAsJsonObject();
            if (usuario.equals(Json.texto(t, "usuario")) && String.valueOf(Json.texto(q.corpo(), "senha")).equalsIgnoreCase(Json.texto(t, "senha"))) return t;
        }
        return null;
    }

    /** The user is the holder or one of the holder's dependents. */
    private static boolean dependente(Dados d, int titular, int cd) {
        for (JsonObject u : d.titularEDependentes(titular)) {
            if (Json.inteiro(u, "cdUsuario", -1) == cd) return true;
        }
        return false;
    }
}
