/*
 * Stand-in for the app's REST backend: clinical and dental appointments (AgendamentoResource/*),
 * written from the app's AgendamentoService, RestAPI and the old services/AgendamentoService.
 * The free slots come from each unit's agenda settings minus the bookings taken; a booking goes
 * into a queue (inserirNaFilaProcAgendarConsulta) and is processed when the app asks about it
 * (consultarProcAgendarConsulta): then it takes the slot and appears among the open appointments.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AgendamentoRoutes implements Rotas.Area {

    private static final Locale PT = Locale.forLanguageTag("pt-BR");
    private static final DateTimeFormatter ID = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    /** Route name of a group -> group code of the data set. */
    private static final Map<String, String> GRUPOS = Map.of("Clinico", "CLINICO", "Odontologico", "ODONTOLOGICO",
            "Coronavirus", "CORONAVIRUS", "DriveThru", "DRIVE_THRU");
    private static final List<String> ORDEM_GRUPOS = List.of("CLINICO", "ODONTOLOGICO", "CORONAVIRUS", "DRIVE_THRU");
    private static final Map<String, String> SITUACOES = Map.of("AGENDADO", "Agendado", "CONFIRMADO", "Confirmado",
            "CANCELADO", "Cancelado", "CONCLUIDO", "Realizado", "FALTA", "Não compareceu");
    private static final List<String> ABERTOS = List.of("AGENDADO", "CONFIRMADO");

    @Override
    public void registrar(Roteador r, Dados d) {
        for (Map.Entry<String, String> g : GRUPOS.entrySet()) {
            String grupo = g.getValue();
            String rotulo = g.getKey();
            r.post("AgendamentoResource/consultarAgendaParaAtendimento" + rotulo, q -> Json.retorno(agenda(d, q.cdUsuario(), grupo)));
            r.post("AgendamentoResource/buscarAgendamentosAbertos" + rotulo + "DoUsuarioEDependentes", q -> {
                JsonArray lista = new JsonArray();
                for (JsonObject u : d.titularEDependentes(q.cdUsuario())) {
                    for (JsonObject i : itens(d, Json.inteiro(u, "cdUsuario", 0), grupo, true)) lista.add(item(d, i));
                }
                return lista.isEmpty() ? Json.obj("retornoMensagem", Json.mensagem("Agendamentos",
                        "Você e seus dependentes não têm agendamentos em aberto.", "SUCESSO"), "retorno", lista) : Json.retorno(lista);
            });
            r.post("AgendamentoResource/buscarHistoricoAgendamento" + rotulo + "Concluido", q -> {
                JsonArray lista = new JsonArray();
                List<JsonObject> historico = itens(d, q.cdUsuario(), grupo, false);
                historico.sort(Comparator.comparing(AgendamentoRoutes::quando).reversed());
                for (JsonObject i : historico) lista.add(item(d, i));
                return Json.retorno(lista);
            });
        }
        for (String[] ultimos : new String[][]{{"Clinicos", "CLINICO"}, {"Odontologicos", "ODONTOLOGICO"}}) {
            r.post("AgendamentoResource/buscarUltimosAgendamentos" + ultimos[0], q -> {
                List<JsonObject> todos = itens(d, q.cdUsuario(), ultimos[1], true);
                todos.addAll(itens(d, q.cdUsuario(), ultimos[1], false));
                todos.sort(Comparator.comparing(AgendamentoRoutes::quando).reversed());
                JsonArray lista = new JsonArray();
                for (JsonObject i : todos.subList(0, Math.min(5, todos.size()))) lista.add(item(d, i));
                return Json.retorno(lista);
            });
        }

        r.post("AgendamentoResource/inserirNaFilaProcAgendarConsulta", q -> {
            JsonObject confirmacao = q.corpo().deepCopy();
            int cd = q.cdUsuario();
            d.usuarioExistente(cd);
            q.numero("cdAgendaConfiguracao");
            long cdProcesso = d.novoId();
            confirmacao.addProperty("cdProcessoFilaAgendamento", cdProcesso);
            confirmacao.addProperty("dtExpiracaoProcesso", LocalDateTime.now().plusMinutes(5).format(Dados.DATA_HORA));
            JsonObject processo = Json.obj("cdProcessoFilaAgendamento", cdProcesso, "idSituacaoProcesso", "EM_PROCESSAMENTO",
                    "cdUsuario", cd, "dtCompromisso", confirmacao.get("dtCompromisso"), "confirmacao", confirmacao);
            d.lista("agenda", "processos").add(processo);
            return Json.obj("retornoMensagem", Json.mensagem("Agendamento", "Seu pedido entrou na fila de agendamento.", "SUCESSO"),
                    "retorno", processo.deepCopy());
        });

        r.post("AgendamentoResource/consultarProcAgendarConsulta", q -> {
            JsonObject processo = Json.achar(d.lista("agenda", "processos"), "cdProcessoFilaAgendamento", q.numero("cdProcessoFilaAgendamento"));
            if (processo == null) return Json.negocio("Pedido de agendamento não encontrado.");
            if ("EM_PROCESSAMENTO".equals(Json.texto(processo, "idSituacaoProcesso"))) processar(d, processo);
            boolean agendado = "AGENDADO".equals(Json.texto(processo, "idSituacaoProcesso"));
            return Json.obj("retornoMensagem", agendado
                            ? Json.mensagem("Consulta agendada", Json.texto(processo, "dsMensagemUsuario"), "SUCESSO")
                            : Json.mensagem("Agendamento", Json.texto(processo, "dsMensagemUsuario"), "NEGOCIO"),
                    "retorno", processo.deepCopy());
        });

        r.post("AgendamentoResource/confirmarAgendamento", q -> {
            JsonObject i = doUsuario(d, q);
            if (i == null || !"AGENDADO".equals(Json.texto(i, "situacao"))) return Json.negocio("Este agendamento não pode ser confirmado.");
            i.addProperty("situacao", "CONFIRMADO");
            return Json.sucesso("Presença confirmada", "Sua presença em " + Json.texto(i, "dtAgenda") + " foi confirmada.");
        });

        r.post("AgendamentoResource/cancelarAgendamento", q -> {
            JsonObject i = doUsuario(d, q);
            if (i == null || !ABERTOS.contains(Json.texto(i, "situacao"))) return Json.negocio("Este agendamento não pode ser cancelado.");
            if (!quando(i).isAfter(LocalDateTime.now().plusHours(2))) {
                return Json.negocio("O cancelamento só é possível até 2 horas antes do horário.");
            }
            i.addProperty("situacao", "CANCELADO");
            return Json.sucesso("Agendamento cancelado", "O agendamento de " + Json.texto(i, "dtAgenda") + " foi cancelado e o horário foi liberado.");
        });

        r.post("AgendamentoResource/gerarComprovanteAgendamento", q -> {
            JsonObject i = doUsuario(d, q);
            if (i == null || !ABERTOS.contains(Json.texto(i, "situacao"))) return Json.negocio("Agendamento não encontrado.");
            JsonObject unidade = d.unidade(Json.inteiro(i, "cdContrato", 0));
            return Json.retorno(d.documento("Comprovante de agendamento " + nomeGrupo(Json.texto(i, "grupo")).toLowerCase(),
                    "Paciente: " + d.nome(Json.inteiro(i, "cdUsuario", 0)), "Unidade: " + Json.texto(unidade, "nmFantasia"),
                    "Endereço: " + Json.texto(unidade, "dsEndereco"), "Data e hora: " + Json.texto(i, "dtAgenda"),
                    "Situação: " + SITUACOES.get(Json.texto(i, "situacao"))));
        });

        r.get("AgendamentoResource/buscarAgendamentoPorCpf/{nrCpf}", q -> {
            JsonObject u = Json.achar(d.lista("usuarios", "usuarios"), "nrCpf", q.varTexto("nrCpf").replaceAll("\\D", ""));
            JsonArray lista = new JsonArray();
            if (u != null) {
                for (String grupo : ORDEM_GRUPOS) {
                    for (JsonObject i : itens(d, Json.inteiro(u, "cdUsuario", 0), grupo, true)) lista.add(item(d, i));
                }
            }
            return Resposta.json(200, lista);
        });

        r.post("AgendamentoResource/buscarLocaisAgendaParaDriveThru", q -> {
            JsonArray locais = new JsonArray();
            for (JsonElement e : d.lista("agenda", "configuracoes")) {
                if ("DRIVE_THRU".equals(Json.texto(e.getAsJsonObject(), "grupo"))) {
                    JsonObject u = d.unidade(Json.inteiro(e.getAsJsonObject(), "cdContrato", 0));
                    locais.add(Json.obj("cdContrato", u.get("cdContrato"), "nmFantasia", u.get("nmFantasia"),
                            "dsEnderecoUMS", u.get("dsEndereco"), "nrLongitude", u.get("nrLongitude"), "nrLatitude", u.get("nrLatitude"),
                            "dsHorarioAtendimento", u.get("dsHorarioAtendimento"), "dsEspecialidade", u.get("dsEspecialidade")));
                }
            }
            return Json.retorno(locais);
        });
    }

    /** Takes the slot for the queued request, or records why it could not be taken. */
    private static void processar(Dados d, JsonObject processo) {
        JsonObject c = processo.getAsJsonObject("confirmacao");
        int cd = Json.inteiro(processo, "cdUsuario", 0);
        String situacao;
        String mensagem;
        JsonObject vaga = vaga(d, Json.longo(c, "cdAgendaConfiguracao"));
        if (LocalDateTime.now().isAfter(Dados.lerDataHora(Json.texto(c, "dtExpiracaoProcesso")))) {
            situacao = "TEMPO_EXPIRADO";
            mensagem = "O tempo para concluir o agendamento acabou. Escolha o horário novamente.";
        } else if (vaga == null || !livre(d, vaga)) {
            situacao = "HORARIO_NAO_DISPONIVEL";
            mensagem = "Este horário acabou de ser ocupado. Escolha outro horário.";
        } else if (!itens(d, cd, Json.texto(vaga, "grupo"), true).isEmpty()) {
            situacao = "ERRO_AO_AGENDAR";
            mensagem = d.nome(cd) + " já tem um agendamento " + nomeGrupo(Json.texto(vaga, "grupo")).toLowerCase() + " em aberto.";
        } else {
            long cdItem = d.novoId();
            d.lista("agenda", "itens").add(Json.obj("cdItemAgenda", cdItem, "cdUsuario", cd, "grupo", vaga.get("grupo"),
                    "cdContrato", vaga.get("cdContrato"), "dtAgenda", vaga.get("dtCompromisso"), "situacao", "AGENDADO"));
            processo.addProperty("cdItemAgenda", cdItem);
            situacao = "AGENDADO";
            mensagem = "Atendimento " + nomeGrupo(Json.texto(vaga, "grupo")).toLowerCase() + " agendado para " + Json.texto(vaga, "dtCompromisso")
                    + " na " + Json.texto(d.unidade(Json.inteiro(vaga, "cdContrato", 0)), "nmFantasia") + ".";
        }
        processo.addProperty("idSituacaoProcesso", situacao);
        processo.addProperty("dsMensagemUsuario", mensagem);
    }

    /** AgendaConsultaVo: the free slots of the user's unit, by month, day and period of the day. */
    private static JsonObject agenda(Dados d, int cdUsuario, String grupo) {
        JsonObject u = d.usuarioExistente(cdUsuario);
        int contrato = Json.inteiro(u, "cdContrato", 0);
        Map<String, Map<LocalDate, List<JsonObject>>> meses = new LinkedHashMap<>();
        for (JsonObject vaga : vagas(d, contrato, grupo)) {
            if (!livre(d, vaga)) continue;
            LocalDate dia = Dados.lerData(Json.texto(vaga, "dtCompromisso"));
            String mes = dia.getMonth().getDisplayName(TextStyle.FULL, PT) + " de " + dia.getYear();
            meses.computeIfAbsent(mes.substring(0, 1).toUpperCase() + mes.substring(1), k -> new LinkedHashMap<>())
                    .computeIfAbsent(dia, k -> new ArrayList<>()).add(vaga);
        }
        JsonArray listaMes = new JsonArray();
        for (var mes : meses.entrySet()) {
            JsonArray dias = new JsonArray();
            for (var dia : mes.getValue().entrySet()) {
                JsonArray periodos = new JsonArray();
                for (String[] p : new String[][]{{"MANHA", "6"}, {"TARDE", "12"}, {"NOITE", "18"}}) {
                    int inicio = Integer.parseInt(p[1]);
                    JsonArray horarios = new JsonArray();
                    boolean[] existe = new boolean[6];
                    for (JsonObject vaga : dia.getValue()) {
                        String hora = Json.texto(vaga, "dtCompromisso").substring(11);
                        int h = Integer.parseInt(hora.substring(0, 2));
                        if (h < inicio || h >= inicio + 6) continue;
                        existe[h - inicio] = true;
                        JsonObject confirmacao = Json.obj("dtCompromisso", vaga.get("dtCompromisso"),
                                "cdAgendaConfiguracao", vaga.get("cdAgendaConfiguracao"), "cdUsuario", cdUsuario,
                                "cdContrato", vaga.get("cdContrato"), "dsGrupoAgendaMobile", grupo);
                        horarios.add(Json.obj("dsHorario", hora, "listaAgendaConsultaConfirmacao", Json.arr(confirmacao)));
                    }
                    if (horarios.isEmpty()) continue;
                    JsonObject periodo = Json.obj("periodoDia", p[0], "listaAgendaHorarioVo", horarios);
                    for (int i = 0; i < 6; i++) periodo.addProperty(String.format("existe%02d", i + 1), existe[i]);
                    periodos.add(periodo);
                }
                LocalDate data = dia.getKey();
                String semana = data.getDayOfWeek().getDisplayName(TextStyle.SHORT, PT).replace(".", "");
                dias.add(Json.obj("nrDia", data.getDayOfMonth(), "nmDiaSemana", semana.substring(0, 1).toUpperCase() + semana.substring(1),
                        "dsDia", String.format("%02d", data.getDayOfMonth()), "listaAgendaConsultaPeriodoDia", periodos));
            }
            listaMes.add(Json.obj("nmMes", mes.getKey(), "listaAgendaConsultaDiaVo", dias));
        }
        JsonObject unidade = d.unidade(contrato);
        return Json.obj("dsUnidade", unidade == null ? null : unidade.get("nmFantasia"),
                "dsHorarioIndisponivel", listaMes.isEmpty() ? "Não há horários livres para atendimento "
                        + nomeGrupo(grupo).toLowerCase() + " na sua unidade nos próximos dias." : null,
                "listaAgendaConsultaMes", listaMes);
    }

    /** Every slot of a unit's agenda for the coming weekdays (taken or not). */
    private static List<JsonObject> vagas(Dados d, int contrato, String grupo) {
        List<JsonObject> vagas = new ArrayList<>();
        for (JsonElement e : d.lista("agenda", "configuracoes")) {
            JsonObject conf = e.getAsJsonObject();
            if (Json.inteiro(conf, "cdContrato", 0) != contrato || !grupo.equals(Json.texto(conf, "grupo"))) continue;
            for (int i = 1; i <= Json.inteiro(conf, "diasAFrente", 0); i++) {
                LocalDate dia = d.hoje.plusDays(i);
                if (dia.getDayOfWeek() == DayOfWeek.SATURDAY || dia.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
                for (JsonElement h : conf.getAsJsonArray("horarios")) {
                    LocalDateTime quando = dia.atTime(LocalTime.parse(h.getAsString()));
                    long id = Long.parseLong(quando.format(ID) + String.format("%04d", contrato) + ORDEM_GRUPOS.indexOf(grupo));
                    vagas.add(Json.obj("cdAgendaConfiguracao", id, "cdContrato", contrato, "grupo", grupo,
                            "dtCompromisso", quando.format(Dados.DATA_HORA)));
                }
            }
        }
        return vagas;
    }

    /** The slot with this id, if the agenda offers it. */
    private static JsonObject vaga(Dados d, Long id) {
        if (id == null) return null;
        String s = String.valueOf(id);
        if (s.length() != 17) return null;
        int contrato = Integer.parseInt(s.substring(12, 16));
        int g = s.charAt(16) - '0';
        if (g >= ORDEM_GRUPOS.size()) return null;
        for (JsonObject v : vagas(d, contrato, ORDEM_GRUPOS.get(g))) {
            if (Json.longo(v, "cdAgendaConfiguracao") == id.longValue()) return v;
        }
        return null;
    }

    /** A slot is free while no open booking holds it. */
    private static boolean livre(Dados d, JsonObject vaga) {
        for (JsonElement e : d.lista("agenda", "itens")) {
            JsonObject i = e.getAsJsonObject();
            if (ABERTOS.contains(Json.texto(i, "situacao")) && Json.inteiro(i, "cdContrato", 0) == Json.inteiro(vaga, "cdContrato", -1)
                    && Json.texto(i, "grupo").equals(Json.texto(vaga, "grupo"))
                    && Json.texto(i, "dtAgenda").equals(Json.texto(vaga, "dtCompromisso"))) {
                return false;
            }
        }
        return true;
    }

    /** The user's bookings of a group: the open ones (future, booked or confirmed) or the others. */
    private static List<JsonObject> itens(Dados d, int cdUsuario, String grupo, boolean abertos) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : d.lista("agenda", "itens")) {
            JsonObject i = e.getAsJsonObject();
            if (!Json.doUsuario(i, cdUsuario) || !grupo.equals(Json.texto(i, "grupo"))) continue;
            boolean aberto = ABERTOS.contains(Json.texto(i, "situacao")) && quando(i).isAfter(LocalDateTime.now());
            if (aberto == abertos) lista.add(i);
        }
        lista.sort(Comparator.comparing(AgendamentoRoutes::quando));
        return lista;
    }

    /** ItemAgendaVo of a booking. */
    private static JsonObject item(Dados d, JsonObject i) {
        String situacao = Json.texto(i, "situacao");
        boolean aberto = ABERTOS.contains(situacao) && quando(i).isAfter(LocalDateTime.now());
        JsonObject unidade = d.unidade(Json.inteiro(i, "cdContrato", 0));
        String data = Json.texto(i, "dtAgenda");
        return Json.obj("cdUsuario", i.get("cdUsuario"), "nmUsuario", d.nome(Json.inteiro(i, "cdUsuario", 0)),
                "cdItemAgenda", i.get("cdItemAgenda"), "dtAgenda", data, "dsSituacaoAgenda", SITUACOES.get(situacao),
                "habilitarBtnCancelar", aberto && quando(i).isAfter(LocalDateTime.now().plusHours(2)),
                "nmFantasia", unidade == null ? null : unidade.get("nmFantasia"), "dsGrupoAgendaMobile", i.get("grupo"),
                "dtExibicao", data.substring(0, 10), "hrExibicao", data.substring(11),
                "habilitaBtnConfirmar", aberto && "AGENDADO".equals(situacao),
                "dsInformativo", aberto ? "Chegue com 15 minutos de antecedência e leve um documento com foto." : null);
    }

    private static JsonObject doUsuario(Dados d, Requisicao q) {
        JsonObject i = Json.achar(d.lista("agenda", "itens"), "cdItemAgenda", q.numero("cdItemAgenda"));
        if (i == null) return null;
        for (JsonObject u : d.titularEDependentes(q.usuarioSessao)) {
            if (Json.doUsuario(i, Json.inteiro(u, "cdUsuario", 0))) return i;
        }
        return null;
    }

    private static LocalDateTime quando(JsonObject item) {
        return Dados.lerDataHora(Json.texto(item, "dtAgenda"));
    }

    private static String nomeGrupo(String grupo) {
        return switch (grupo) {
            case "CLINICO" -> "Clínico";
            case "ODONTOLOGICO" -> "Odontológico";
            case "CORONAVIRUS" -> "Coronavírus";
            default -> "Drive-thru";
        };
    }
}
