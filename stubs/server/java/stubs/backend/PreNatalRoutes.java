/*
 * Stand-in for the app's REST backend: the prenatal routes (PreNatalResource/*), written from the
 * app's PreNatalService and RestAPI: the pregnancy record, its history and agenda, the
 * contraction timer with the alert to go to the maternity, the belly photo gallery, the FAQ and
 * the maternity video. What the app saves is what the later reads return.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PreNatalRoutes implements Rotas.Area {

    private static final int POR_PAGINA = 5;
    private static final String TODAS = "Todas as fotos";
    private static final java.time.format.DateTimeFormatter HORA = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss");
    /** Host the app's AcompanhamentoGestacao puts before the selected image's path. */
    private static final String HOST_API = "http://staging-api.example:8888";

    @Override
    public void registrar(Roteador r, Dados d) {
        registrarGestacao(r, d);
        registrarContracoes(r, d);
        registrarFotos(r, d);
    }

    private void registrarGestacao(Roteador r, Dados d) {
        r.post("PreNatalResource/buscarCabecalhoMeuPreNatal", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            JsonObject unidade = d.unidade(Json.inteiro(u, "cdContrato", 0));
            JsonObject maternidade = unidade == null ? null : d.unidade(Json.inteiro(unidade, "cdMaternidade", 0));
            return Json.retorno(Json.obj("nmUsuario", u.get("nmUsuario"),
                    "nmUnidadeSaude", unidade == null ? "" : unidade.get("nmFantasia"),
                    "dsTelefoneUnidade", unidade == null ? "" : UsuarioRoutes.formatarTelefone(Json.texto(unidade, "dsTelefone")),
                    "nmMaternidade", maternidade == null ? "Sem maternidade de referência" : maternidade.get("nmFantasia"),
                    "dsEnderecoMaternidade", maternidade == null ? null : maternidade.get("dsEndereco"),
                    "dsTelefoneMaternidade", maternidade == null ? null : UsuarioRoutes.formatarTelefone(Json.texto(maternidade, "dsTelefone"))));
        });

        r.post("PreNatalResource/buscarAcompanhamentoGestacao", q -> Json.retorno(acompanhamento(d, q.cdUsuario())));

        r.post("PreNatalResource/salvarAcompanhamentoGestacao", q -> {
            int cd = q.cdUsuario();
            JsonObject u = d.usuarioExistente(cd);
            JsonObject g = ativa(d, cd);
            String dum = Json.texto(q.corpo(), "dtUltimamenstruacao");
            if (g == null || !Json.bool(g, "acompanhada")) {
                if (dum == null) return Json.negocio("Informe a data da última menstruação.");
                LocalDate data;
                try {
                    data = Dados.lerData(dum);
                } catch (RuntimeException e) {
                    return Json.negocio("Data da última menstruação inválida. Use dd/mm/aaaa.");
                }
                if (data.isAfter(d.hoje) || data.isBefore(d.hoje.minusWeeks(42))) {
                    return Json.negocio("A data da última menstruação deve estar nas últimas 42 semanas.");
                }
            }
            if (g == null) {
                if (!"F".equals(Json.texto(u, "tpSexo"))) return Json.negocio("O acompanhamento da gestação é só para usuárias.");
                g = Json.obj("cdGestacao", d.novoId(), "cdUsuario", cd, "ativa", true, "acompanhada", false,
                        "agenda", new JsonArray(), "contracoes", new JsonArray(), "fotos", new JsonArray());
                d.lista("prenatal", "gestacoes").add(g);
            }
            if (!Json.bool(g, "acompanhada")) g.addProperty("dtUltimaMenstruacao", Dados.lerData(dum).format(Dados.DATA));
            for (String campo : new String[]{"sexo", "nmBebe"}) {
                if (Json.texto(q.corpo(), campo) != null) g.addProperty(campo, Json.texto(q.corpo(), campo));
            }
            return Json.sucesso("Gestação", "Dados da gestação salvos. Data provável do parto: " + dpp(g).format(Dados.DATA) + ".");
        });

        r.post("PreNatalResource/inativarGestacao", q -> {
            JsonObject g = ativa(d, q.cdUsuario());
            if (g == null) return Json.negocio("Não há gestação ativa para encerrar.");
            if (Json.bool(g, "acompanhada")) return Json.negocio("Esta gestação é acompanhada pela unidade de saúde. Ela é encerrada pela equipe.");
            g.addProperty("ativa", false);
            g.addProperty("dtFim", d.data(d.hoje));
            return Json.sucesso("Gestação encerrada", "A gestação foi encerrada e está no histórico.");
        });

        r.post("PreNatalResource/buscarHistoricoDeGestacao", q -> {
            List<JsonObject> gestacoes = gestacoes(d, q.cdUsuario());
            gestacoes.sort(Comparator.comparing((JsonObject g) -> Dados.lerData(Json.texto(g, "dtUltimaMenstruacao"))).reversed());
            JsonArray lista = new JsonArray();
            for (JsonObject g : gestacoes) {
                JsonArray itens = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("agenda")) {
                    JsonObject a = e.getAsJsonObject();
                    if (Dados.lerDataHora(Json.texto(a, "data")).isAfter(LocalDateTime.now())) continue;
                    JsonObject unidade = d.unidade(Json.inteiro(a, "cdContrato", 0));
                    itens.add(Dados.diaMesAno(Json.obj("dsCompromisso", a.get("dsCompromisso"), "dsEndereco", unidade.get("dsEndereco"),
                            "nmUnidadeSaude", unidade.get("nmFantasia")), Json.texto(a, "data")));
                }
                String titulo = Json.bool(g, "ativa") ? "Gestação atual (" + semana(d, g) + " semanas)"
                        : "Gestação encerrada em " + Json.texto(g, "dtFim") + (g.has("nmBebe") ? " - " + Json.texto(g, "nmBebe") : "");
                lista.add(Json.obj("dsTituloHistorico", titulo, "listaItemHistoricoGestacao", itens));
            }
            return Json.retorno(lista);
        });

        r.post("PreNatalResource/buscarAgendaProgramadaPreNatal", q -> {
            List<JsonObject> itens = agenda(d, q.cdUsuario(), true);
            JsonArray lista = new JsonArray();
            for (JsonObject i : itens) lista.add(itemAgenda(d, i));
            return Json.retorno(lista);
        });

        r.post("PreNatalResource/buscarHistoricoAgendaPreNatal", q -> {
            List<JsonObject> itens = agenda(d, q.cdUsuario(), false);
            JsonArray lista = new JsonArray();
            for (JsonObject i : pagina(itens, Json.inteiro(q.corpo(), "nrPagina", 1))) lista.add(itemAgenda(d, i));
            return Json.retorno(lista);
        });

        r.livre("POST", "PreNatalResource/buscarDuvidasFrequentes", q -> Json.retorno(d.lista("prenatal", "duvidas").deepCopy()));

        r.post("PreNatalResource/buscarUrlVideoMaternidade", q -> {
            JsonObject unidade = d.unidade(Json.inteiro(d.usuarioExistente(q.cdUsuario()), "cdContrato", 0));
            Long maternidade = unidade == null ? null : Json.longo(unidade, "cdMaternidade");
            JsonObject video = maternidade == null ? null : Json.achar(d.lista("prenatal", "videosMaternidade"), "cdContrato", maternidade);
            if (video == null) return Json.negocio("Sua maternidade de referência ainda não tem vídeo.");
            return Json.retorno(Json.obj("urlVideo", "/paginas/video-maternidade/" + maternidade,
                    "dsTituloVideo", video.get("dsTituloVideo"), "dsObservacao", video.get("dsObservacao"),
                    "urlThumbnail", "/imagens/maternidade-" + maternidade + ".png"));
        });
        r.livre("GET", "paginas/video-maternidade/{cdContrato}", q -> {
            JsonObject video = Json.achar(d.lista("prenatal", "videosMaternidade"), "cdContrato", q.var("cdContrato"));
            if (video == null) return Resposta.erro(404, "Vídeo não encontrado.");
            return Resposta.html(PaginasRoutes.pagina(Json.texto(video, "dsTituloVideo"),
                    "<p>" + Json.texto(video, "dsObservacao") + "</p><p>(Vídeo de demonstração: não há gravação no stand-in.)</p>"));
        });
    }

    private void registrarContracoes(Roteador r, Dados d) {
        r.post("PreNatalResource/buscarInformacaoInicialCalculoContracao", q -> {
            JsonObject g = ativa(d, q.cdUsuario());
            JsonObject ultima = null;
            if (g != null && !g.getAsJsonArray("contracoes").isEmpty()) {
                JsonArray c = g.getAsJsonArray("contracoes");
                ultima = informacaoContracao(c, c.size() - 1);
            }
            return Json.retorno(Json.obj(
                    "dsTituloTexto01", "Como usar",
                    "dsTextoInfo01", "Toque no botão quando a contração começar e de novo quando ela terminar.",
                    "dsTituloTexto02", "Quando ir para a maternidade",
                    "dsTextoInfo02", "Vá para a maternidade quando as contrações vierem a cada 5 minutos ou menos e durarem 40 segundos ou mais.",
                    "dsTituloTexto03", "Última contração",
                    "informacaoContracao", ultima,
                    "habilitarCronometro", g != null,
                    "dsMensagemCronometroDesabilitado", g != null ? "" : "Cadastre sua gestação em Acompanhamento da gestação para usar o contador."));
        });

        r.post("PreNatalResource/salvarHistoricoDeContracao", q -> {
            int cd = q.cdUsuario();
            JsonObject g = ativa(d, cd);
            if (g == null) return Json.negocio("Cadastre sua gestação para registrar contrações.");
            LocalDateTime inicio;
            LocalDateTime fim;
            try {
                inicio = LocalDateTime.parse(q.campo("dtInicioContracao"), Dados.DATA_HORA_SEG);
                fim = LocalDateTime.parse(q.campo("dtFimContratacao"), Dados.DATA_HORA_SEG);
            } catch (java.time.format.DateTimeParseException e) {
                return Json.negocio("Datas da contração inválidas (use dd/MM/yyyy HH:mm:ss).");
            }
            if (fim.isBefore(inicio)) return Json.negocio("O fim da contração é anterior ao início.");
            JsonArray contracoes = g.getAsJsonArray("contracoes");
            contracoes.add(Json.obj("inicio", inicio.format(Dados.DATA_HORA_SEG), "fim", fim.format(Dados.DATA_HORA_SEG)));
            boolean alerta = trabalhoDeParto(contracoes);
            JsonObject unidade = d.unidade(Json.inteiro(d.usuarioExistente(cd), "cdContrato", 0));
            JsonObject maternidade = unidade == null ? null : d.unidade(Json.inteiro(unidade, "cdMaternidade", 0));
            return Json.retorno(Json.obj("informacaoContracao", informacaoContracao(contracoes, contracoes.size() - 1),
                    "unidadeUrgencia", alerta && maternidade != null ? UrgenciaRoutes.urgencia(maternidade) : null,
                    "exbirMensagemAlerta", alerta,
                    "dsMensagemAlertaContracao", alerta ? "Suas contrações estão regulares: a cada 5 minutos ou menos, durando 40 segundos ou mais." : null,
                    "dsMensagemDirijaSeMaternidade", alerta ? "Dirija-se à sua maternidade de referência." : null));
        });

        r.post("PreNatalResource/buscarHistoricoContracao", q -> {
            List<JsonObject> todas = new ArrayList<>();
            for (JsonObject g : gestacoes(d, q.cdUsuario())) {
                JsonArray c = g.getAsJsonArray("contracoes");
                for (int i = 0; i < c.size(); i++) todas.add(informacaoContracao(c, i));
            }
            java.util.Collections.reverse(todas);
            return Json.retorno(Json.arr(pagina(todas, Json.inteiro(q.corpo(), "nrPagina", 1))));
        });
    }

    private void registrarFotos(Roteador r, Dados d) {
        r.post("PreNatalResource/buscarMensagemIncetivoFotos", q -> Json.retorno(
                "Registre cada fase da gestação: tire uma foto da barriga por semana e veja o seu bebê crescer."));

        r.post("PreNatalResource/buscarFiltroGaleriaImagem", q -> {
            int cd = q.cdUsuario();
            JsonArray filtros = new JsonArray();
            for (JsonObject g : gestacoes(d, cd)) {
                if (g.getAsJsonArray("fotos").isEmpty()) continue;
                String sufixo = Json.bool(g, "ativa") ? "" : " (gestação encerrada em " + Json.texto(g, "dtFim") + ")";
                filtros.add(Json.obj("cdGestacao", g.get("cdGestacao"), "dsFiltro", TODAS + sufixo, "cdUsuario", cd));
                List<String> semanas = new ArrayList<>();
                for (JsonElement f : g.getAsJsonArray("fotos")) {
                    String s = rotuloSemana(g, Json.texto(f.getAsJsonObject(), "dtImagem"));
                    if (!semanas.contains(s)) semanas.add(s);
                }
                for (String s : semanas) filtros.add(Json.obj("cdGestacao", g.get("cdGestacao"), "dsFiltro", s + sufixo, "cdUsuario", cd));
            }
            return Json.retorno(filtros);
        });

        r.post("PreNatalResource/buscarImagemGestacaoGaleria", q -> {
            JsonObject g = Json.achar(d.lista("prenatal", "gestacoes"), "cdGestacao", q.numero("cdGestacao"));
            if (g == null || !Json.doUsuario(g, q.cdUsuario())) return Json.retorno(new JsonArray());
            String filtro = String.valueOf(Json.texto(q.corpo(), "dsFiltro")).replaceAll(" \\(.*\\)$", "");
            JsonArray lista = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("fotos")) {
                JsonObject f = e.getAsJsonObject();
                String semana = rotuloSemana(g, Json.texto(f, "dtImagem"));
                if (!filtro.equals(TODAS) && !filtro.equals(semana)) continue;
                lista.add(Json.obj("dtImagem", f.get("dtImagem"), "imagem", f.get("imagem"), "dsIdentificacaoImagem", semana,
                        "cdGestacao", g.get("cdGestacao"), "cdFotoBarriga", f.get("cdFotoBarriga"), "cdUsuario", g.get("cdUsuario"),
                        "dsImagem", f.get("dsImagem")));
            }
            return Json.retorno(lista);
        });

        r.post("PreNatalResource/adicionarImagemGestacaoGaleria", q -> {
            JsonObject g = ativa(d, q.cdUsuario());
            if (g == null) return Json.negocio("Cadastre sua gestação para guardar fotos da barriga.");
            String imagem = q.campo("imagem");
            try {
                java.util.Base64.getMimeDecoder().decode(imagem);
            } catch (IllegalArgumentException e) {
                return Json.negocio("A imagem enviada não é válida.");
            }
            g.getAsJsonArray("fotos").add(Json.obj("cdFotoBarriga", d.novoId(), "dtImagem", d.data(d.hoje),
                    "dsImagem", Json.texto(q.corpo(), "dsImagem"), "imagem", imagem));
            return Json.sucesso("Foto salva", "A foto foi guardada na galeria (" + rotuloSemana(g, d.data(d.hoje)) + ").");
        });

        r.post("PreNatalResource/apagarImagemGestacaoGaleria", q -> {
            JsonObject[] achada = foto(d, q);
            if (achada == null) return Json.negocio("Foto não encontrada.");
            achada[0].getAsJsonArray("fotos").remove(achada[1]);
            return Json.sucesso("Foto excluída", "A foto foi excluída da galeria.");
        });

        r.post("PreNatalResource/atualizarDescricaoImagemGaleria", q -> {
            JsonObject[] achada = foto(d, q);
            if (achada == null) return Json.negocio("Foto não encontrada.");
            achada[1].addProperty("dsImagem", Json.texto(q.corpo(), "dsImagem"));
            return Json.sucesso("Legenda salva", "A legenda da foto foi atualizada.");
        });
    }

    /** AcompanhamentoGestacaoVo of the user's active pregnancy, or of none. */
    private static JsonObject acompanhamento(Dados d, int cd) {
        JsonObject g = ativa(d, cd);
        JsonArray imagens = new JsonArray();
        String selecionada = null;
        if (g != null) {
            int semana = semana(d, g);
            for (JsonElement e : d.lista("prenatal", "desenvolvimento")) {
                JsonObject s = e.getAsJsonObject();
                int n = Json.inteiro(s, "semana", 0);
                String url = "/imagens/gestacao-semana-" + n + ".png";
                // Whole on the API host, as the app compares it with the selected image's path.
                imagens.add(Json.obj("urlImagem", HOST_API + url, "dsTextoImagem", "Semana " + n + ": " + Json.texto(s, "texto")));
                if (n <= Math.max(semana, 4)) selecionada = url;
            }
        }
        return Json.obj("cdUsuario", cd,
                "dtUltimamenstruacao", g == null ? null : g.get("dtUltimaMenstruacao"),
                "dtProvavelParto", g == null ? null : dpp(g).format(Dados.DATA),
                "sexo", g == null ? null : g.get("sexo"), "nmBebe", g == null ? null : g.get("nmBebe"),
                "listaImagemGestacao", imagens, "urlImagemSelecionada", selecionada,
                "habilitarDtUltimaMenstruacao", g == null || !Json.bool(g, "acompanhada"),
                "habilitarBtnNovaGestacao", g == null || !Json.bool(g, "acompanhada"), "existeGestacaoAtiva", g != null,
                "gestacaoAcompanhada", g != null && Json.bool(g, "acompanhada"),
                "msgNaoPermiteAdicionarFotosGaleria", g == null ? "Cadastre sua gestação para guardar fotos da barriga." : null,
                "permiteAdicionarFotosGaleria", g != null);
    }

    static JsonObject ativa(Dados d, int cd) {
        for (JsonObject g : gestacoes(d, cd)) {
            if (Json.bool(g, "ativa")) return g;
        }
        return null;
    }

    private static List<JsonObject> gestacoes(Dados d, int cd) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : d.lista("prenatal", "gestacoes")) {
            if (Json.doUsuario(e.getAsJsonObject(), cd)) lista.add(e.getAsJsonObject());
        }
        return lista;
    }

    private static int semana(Dados d, JsonObject g) {
        return (int) (ChronoUnit.DAYS.between(Dados.lerData(Json.texto(g, "dtUltimaMenstruacao")), d.hoje) / 7);
    }

    private static LocalDate dpp(JsonObject g) {
        return Dados.lerData(Json.texto(g, "dtUltimaMenstruacao")).plusDays(280);
    }

    private static String rotuloSemana(JsonObject g, String data) {
        long dias = ChronoUnit.DAYS.between(Dados.lerData(Json.texto(g, "dtUltimaMenstruacao")), Dados.lerData(data));
        return "Semana " + Math.max(1, dias / 7);
    }

    /**
     * The prenatal agenda of the user's active pregnancy: its own prenatal items plus the user's
     * consultations/exams and clinical/dental bookings since the last menstruation; upcoming
     * (ascending) or past (newest first).
     */
    private static List<JsonObject> agenda(Dados d, int cd, boolean futuros) {
        List<JsonObject> itens = new ArrayList<>();
        JsonObject g = ativa(d, cd);
        if (g == null) return itens;
        LocalDateTime desde = Dados.lerData(Json.texto(g, "dtUltimaMenstruacao")).atStartOfDay();
        for (JsonElement e : g.getAsJsonArray("agenda")) itens.add(e.getAsJsonObject());
        for (JsonElement e : d.lista("consultas", "compromissos")) {
            JsonObject c = e.getAsJsonObject();
            if (Json.doUsuario(c, cd) && List.of("RESERVADO", "CONFIRMADO", "REALIZADO").contains(Json.texto(c, "situacao"))) {
                itens.add(Json.obj("data", c.get("dataHora"), "tipo", c.get("tipo"), "dsCompromisso", c.get("dsEspecialidade"),
                        "cdContrato", c.get("cdContrato")));
            }
        }
        for (JsonElement e : d.lista("agenda", "itens")) {
            JsonObject i = e.getAsJsonObject();
            if (Json.doUsuario(i, cd) && List.of("AGENDADO", "CONFIRMADO", "CONCLUIDO").contains(Json.texto(i, "situacao"))) {
                boolean odonto = "ODONTOLOGICO".equals(Json.texto(i, "grupo"));
                itens.add(Json.obj("data", i.get("dtAgenda"), "tipo", odonto ? "ODONTOLOGICO" : "ENFERMAGEM",
                        "dsCompromisso", odonto ? "Atendimento odontológico" : "Atendimento clínico", "cdContrato", i.get("cdContrato")));
            }
        }
        LocalDateTime agora = LocalDateTime.now();
        itens.removeIf(i -> {
            LocalDateTime quando = Dados.lerDataHora(Json.texto(i, "data"));
            return quando.isBefore(desde) || quando.isAfter(agora) != futuros;
        });
        Comparator<JsonObject> porData = Comparator.comparing(i -> Dados.lerDataHora(Json.texto(i, "data")));
        itens.sort(futuros ? porData : porData.reversed());
        return itens;
    }

    /** AgendaPreNatalVo of an agenda item; the tap opens the screen of its kind. */
    private static JsonObject itemAgenda(Dados d, JsonObject i) {
        String tipo = Json.texto(i, "tipo");
        String[] cores = switch (tipo) {
            case "ENFERMAGEM" -> new String[]{"#F8BBD0", "#880E4F"};
            case "EXAME" -> new String[]{"#B3E5FC", "#01579B"};
            case "ODONTOLOGICO" -> new String[]{"#C8E6C9", "#1B5E20"};
            default -> new String[]{"#C2185B", "#FFFFFF"};
        };
        JsonObject unidade = d.unidade(Json.inteiro(i, "cdContrato", 0));
        String data = Json.texto(i, "data");
        return Dados.diaMesAno(Json.obj("dsAberturaTelaSelecao", tipo.equals("ODONTOLOGICO") || tipo.equals("ENFERMAGEM") ? tipo : "CONSULTA_EXAME",
                "dsCompromisso", Json.texto(i, "dsCompromisso") + " às " + data.substring(11),
                "dsEndereco", unidade == null ? null : unidade.get("dsEndereco"),
                "nmUnidadeSaude", unidade == null ? null : unidade.get("nmFantasia"),
                "dsObservacao", i.has("dsObservacao") ? i.get("dsObservacao") : Json.valor(""), "dsCorFundo", cores[0], "dsCorTexto", cores[1]), data);
    }

    private static <T> List<T> pagina(List<T> itens, int pagina) {
        int inicio = Math.max(0, (pagina - 1) * POR_PAGINA);
        return inicio >= itens.size() ? List.of() : itens.subList(inicio, Math.min(itens.size(), inicio + POR_PAGINA));
    }

    /** InformacaoContracaoVo of contraction i: its duration and the time since the one before. */
    private static JsonObject informacaoContracao(JsonArray contracoes, int i) {
        JsonObject c = contracoes.get(i).getAsJsonObject();
        LocalDateTime inicio = LocalDateTime.parse(Json.texto(c, "inicio"), Dados.DATA_HORA_SEG);
        LocalDateTime fim = LocalDateTime.parse(Json.texto(c, "fim"), Dados.DATA_HORA_SEG);
        String intervalo = "Primeira contração registrada";
        if (i > 0) {
            LocalDateTime anterior = LocalDateTime.parse(Json.texto(contracoes.get(i - 1).getAsJsonObject(), "inicio"), Dados.DATA_HORA_SEG);
            Duration entre = Duration.between(anterior, inicio);
            intervalo = entre.toHours() >= 2 ? "Mais de 2 horas desde a anterior" : tempo(entre);
        }
        return Dados.diaMesAno(Json.obj("dsDuracaoUtimaContracao", tempo(Duration.between(inicio, fim)),
                "dsHrInicioFimContracao", inicio.format(HORA) + " - " + fim.format(HORA),
                "dsIntervaloEntreContracoes", intervalo), Json.texto(c, "inicio"));
    }

    private static String tempo(Duration d) {
        long s = d.getSeconds();
        return s < 60 ? s + " segundos" : (s / 60) + " min " + String.format("%02d", s % 60) + " s";
    }

    /** The last three contractions came within 30 minutes, each of 40 s or more, 5 min or less apart. */
    private static boolean trabalhoDeParto(JsonArray contracoes) {
        int n = contracoes.size();
        if (n < 3) return false;
        LocalDateTime anterior = null;
        LocalDateTime primeira = null;
        for (int i = n - 3; i < n; i++) {
            JsonObject c = contracoes.get(i).getAsJsonObject();
            LocalDateTime inicio = LocalDateTime.parse(Json.texto(c, "inicio"), Dados.DATA_HORA_SEG);
            LocalDateTime fim = LocalDateTime.parse(Json.texto(c, "fim"), Dados.DATA_HORA_SEG);
            if (Duration.between(inicio, fim).getSeconds() < 40) return false;
            if (anterior != null && Duration.between(anterior, inicio).getSeconds() > 300) return false;
            if (primeira == null) primeira = inicio;
            anterior = inicio;
        }
        return Duration.between(primeira, anterior).toMinutes() <= 30;
    }

    /** The pregnancy and the stored photo named in the body, if they are the user's. */
    private static JsonObject[] foto(Dados d, Requisicao q) {
        long cdFoto = q.numero("cdFotoBarriga");
        for (JsonObject g : gestacoes(d, q.cdUsuario())) {
            JsonObject f = Json.achar(g.getAsJsonArray("fotos"), "cdFotoBarriga", cdFoto);
            if (f != null) return new JsonObject[]{g, f};
        }
        return null;
    }
}
