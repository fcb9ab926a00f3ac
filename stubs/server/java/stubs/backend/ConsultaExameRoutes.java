/*
 * Stand-in for the app's REST backend: scheduled consultations and exams, their preparation,
 * receipts, ratings and the waiting queue (consulta-exames, ConsultaExameResource/*,
 * compromissos/preparo-previo, duplo-checks, tempo-fila-usuario), written from the app's
 * ConsultaExameService and TempoFilaUsuarioService.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ConsultaExameRoutes implements Rotas.Area {

    @Override
    public void registrar(Roteador r, Dados d) {
        r.get("consulta-exames/{cdUsuario}", q -> {
            JsonArray lista = new JsonArray();
            for (JsonObject c : compromissos(d, q.cdUsuario(), "RESERVADO", "CONFIRMADO")) lista.add(agendado(d, c));
            return lista;
        });

        r.post("ConsultaExameResource/buscarExameConsultaAgendado", q -> {
            List<JsonObject> lista = compromissos(d, q.cdUsuario(), "RESERVADO", "CONFIRMADO");
            return lista.isEmpty() ? Resposta.semConteudo() : agendado(d, lista.get(0));
        });

        r.get("consulta-exames/agendamento/mensagem-alerta-exames/{cdUsuario}", q -> {
            List<String> cancelados = new ArrayList<>();
            for (JsonObject c : compromissos(d, q.cdUsuario(), "CANCELADO_UNIDADE")) {
                if (!quando(c).isBefore(LocalDateTime.now())) {
                    cancelados.add(Json.texto(c, "dsEspecialidade") + " de " + Json.texto(c, "dataHora").substring(0, 10));
                }
            }
            if (cancelados.isEmpty()) return Resposta.semConteudo();
            return Json.obj("mensagem", "A unidade de saúde cancelou: " + String.join(", ", cancelados)
                    + ". Você será chamado(a) novamente pela fila de espera.");
        });

        r.post("ConsultaExameResource/confirmarConsultaExame", q -> {
            JsonObject c = doUsuario(d, q);
            if (c == null || !"RESERVADO".equals(Json.texto(c, "situacao"))) return Json.negocio("Este agendamento não está aguardando confirmação.");
            if (Json.bool(c, "duploCheck") && !Json.bool(c, "aceitePreparo")) {
                return Json.negocio("Leia as orientações de preparo e concorde com elas para confirmar o exame.");
            }
            c.addProperty("situacao", "CONFIRMADO");
            return Json.sucesso("Agendamento confirmado", Json.texto(c, "dsEspecialidade") + " confirmado(a) para " + Json.texto(c, "dataHora") + ".");
        });

        r.post("ConsultaExameResource/cancelarConsultaExameReservado", q -> {
            JsonObject c = doUsuario(d, q);
            if (c == null || !"RESERVADO".equals(Json.texto(c, "situacao"))) return Json.negocio("Este agendamento não está aguardando confirmação.");
            c.addProperty("situacao", "CANCELADO_USUARIO");
            return Json.sucesso("Vaga liberada", "Você não confirmou " + Json.texto(c, "dsEspecialidade") + ". A vaga foi liberada.");
        });

        r.post("ConsultaExameResource/cancelarConsultaExameConfirmado", q -> {
            JsonObject c = doUsuario(d, q);
            if (c == null || !"CONFIRMADO".equals(Json.texto(c, "situacao"))) return Json.negocio("Este agendamento não está confirmado.");
            if (!podeCancelar(c)) return Json.negocio("O cancelamento só é possível até 24 horas antes do horário marcado.");
            c.addProperty("situacao", "CANCELADO_USUARIO");
            return Json.sucesso("Agendamento cancelado", Json.texto(c, "dsEspecialidade") + " de " + Json.texto(c, "dataHora") + " foi cancelado(a).");
        });

        r.post("ConsultaExameResource/buscarInformacaoExameConsultaConfirmado", q -> {
            JsonObject c = doUsuario(d, q);
            if (c == null || !"CONFIRMADO".equals(Json.texto(c, "situacao"))) return Json.negocio("O comprovante só existe para agendamentos confirmados.");
            JsonObject unidade = d.unidade(Json.inteiro(c, "cdContrato", 0));
            return Json.retorno(d.documento("Comprovante de agendamento",
                    "Paciente: " + d.nome(Json.inteiro(c, "cdUsuario", 0)),
                    (exame(c) ? "Exame: " : "Consulta: ") + Json.texto(c, "dsEspecialidade"),
                    "Local: " + Json.texto(unidade, "nmFantasia") + " - " + Json.texto(unidade, "dsEndereco"),
                    "Data e hora: " + Json.texto(c, "dataHora"),
                    "Código: " + transacao(c)));
        });

        r.get("compromissos/preparo-previo/{cdUsuario}/{cdCompromisso}", q -> {
            JsonObject c = Json.achar(d.lista("consultas", "compromissos"), "cdCompromisso", q.var("cdCompromisso"));
            if (c == null || !Json.doUsuario(c, q.cdUsuario()) || !c.has("preparo")) return Resposta.erro(404, "Este agendamento não tem preparo.");
            List<String> linhas = new ArrayList<>();
            linhas.add("Exame: " + Json.texto(c, "dsEspecialidade") + " em " + Json.texto(c, "dataHora"));
            for (JsonElement l : c.getAsJsonArray("preparo")) linhas.add(l.getAsString());
            return d.documento("Preparo para o exame", linhas.toArray(new String[0]));
        });

        r.post("duplo-checks/aceito", q -> {
            JsonObject c = doUsuario(d, q);
            if (c == null) return Resposta.erro(404, "Agendamento não encontrado.");
            boolean aceito = Json.bool(q.corpo(), "idAceito");
            c.addProperty("aceitePreparo", aceito);
            if (aceito && "RESERVADO".equals(Json.texto(c, "situacao"))) c.addProperty("situacao", "CONFIRMADO");
            return aceito ? "Preparo aceito e exame confirmado." : "Resposta registrada: exame não confirmado.";
        });

        r.post("ConsultaExameResource/buscarConsultaExameParaAvaliacao", q -> {
            JsonArray lista = new JsonArray();
            for (JsonObject c : paraAvaliar(d, q.cdUsuario())) {
                lista.add(Json.obj("cdAvalConsultaExameRealizado", c.get("cdCompromisso"), "cdUsuario", c.get("cdUsuario"),
                        "nmUsuario", d.nome(Json.inteiro(c, "cdUsuario", 0)),
                        "nmFantasia", Json.texto(d.unidade(Json.inteiro(c, "cdContrato", 0)), "nmFantasia"),
                        "dsEspecialidade", c.get("dsEspecialidade"), "dsDataRealizacao", Json.texto(c, "dataHora").substring(0, 10),
                        "dsHoraRealizacao", Json.texto(c, "dataHora").substring(11), "dsCor", cor(c), "dsLetraRepresentacao", exame(c) ? "E" : "C"));
            }
            return Json.retorno(Json.obj("dsLinkCentral", Dados.HOST + "/paginas/pesquisa",
                    "dsOrientacaoDuvida", "Sua avaliação ajuda a melhorar o atendimento. Em caso de dúvida, ligue 156.",
                    "listaExameRealizado", lista));
        });

        r.post("ConsultaExameResource/buscarQtdeConsultaExamesAvaliacao", q -> {
            int qtde = paraAvaliar(d, q.cdUsuario()).size();
            return Json.retorno(Json.obj("usuarioTemConsultaExameAvaliacao", qtde > 0, "qtdeItens", qtde));
        });

        r.post("ConsultaExameResource/realizarAvaliacao", q -> {
            JsonObject c = Json.achar(d.lista("consultas", "compromissos"), "cdCompromisso", q.numero("cdAvalConsultaExameRealizado"));
            if (c == null || !Json.doUsuario(c, q.cdUsuario()) || !"REALIZADO".equals(Json.texto(c, "situacao"))) {
                return Json.negocio("Atendimento não encontrado para avaliação.");
            }
            long nota = q.numero("idAvaliacao");
            if (nota < 1 || nota > 5) return Json.negocio("A avaliação vai de 1 a 5 estrelas.");
            c.addProperty("idAvaliacao", nota);
            return Json.sucesso("Avaliação enviada", "Obrigado por avaliar o atendimento.");
        });

        Roteador.Acao fila = q -> {
            JsonArray lista = Json.filtrar(d.lista("consultas", "filaEspera"), f -> Json.doUsuario(f, q.cdUsuario()));
            for (JsonElement e : lista) e.getAsJsonObject().remove("cdUsuario");
            return Json.obj("dsTituloCard", "Fila de espera",
                    "dsInformacaoCard", lista.isEmpty() ? "Você não está em nenhuma fila de espera."
                            : "Sua posição muda conforme as vagas são liberadas. Você será avisado quando for agendado.",
                    "retorno", lista);
        };
        r.get("tempo-fila-usuario/v2/usuario/{cdUsuario}", fila);
        r.get("tempo-fila-usuario/usuario/{cdUsuario}", fila);
    }

    /** The user's appointments in the given situations, by date. */
    private static List<JsonObject> compromissos(Dados d, int cdUsuario, String... situacoes) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : d.lista("consultas", "compromissos")) {
            JsonObject c = e.getAsJsonObject();
            if (Json.doUsuario(c, cdUsuario) && List.of(situacoes).contains(Json.texto(c, "situacao"))) lista.add(c);
        }
        lista.sort(Comparator.comparing(ConsultaExameRoutes::quando));
        return lista;
    }

    private static List<JsonObject> paraAvaliar(Dados d, int cdUsuario) {
        List<JsonObject> lista = compromissos(d, cdUsuario, "REALIZADO");
        lista.removeIf(c -> c.has("idAvaliacao"));
        return lista;
    }

    /** ConsultaExameAgendadoVo: what the screen shows and which buttons it offers. */
    private static JsonObject agendado(Dados d, JsonObject c) {
        boolean reservado = "RESERVADO".equals(Json.texto(c, "situacao"));
        boolean duplo = Json.bool(c, "duploCheck") && reservado;
        String data = Json.texto(c, "dataHora");
        String limite = quando(c).minusDays(2).toLocalDate().format(Dados.DATA);
        return Json.obj("cdCompromisso", c.get("cdCompromisso"), "cdUsuario", c.get("cdUsuario"),
                "nmFantasia", Json.texto(d.unidade(Json.inteiro(c, "cdContrato", 0)), "nmFantasia"),
                "dsEspecialidade", c.get("dsEspecialidade"), "dsDataRealizacao", data.substring(0, 10), "dsHoraRealizacao", data.substring(11),
                "dsCor", cor(c), "dsLetraRepresentacao", exame(c) ? "E" : "C",
                "exibirBtnComprovante", !reservado, "exibirBtnCancelar", !reservado, "exibirBtnNaoConfirmar", reservado,
                "exibirBtnConfirmacao", reservado, "exibirBotaoDownloadPreparoPrevio", c.has("preparo"),
                "habilitarBtnCancelar", podeCancelar(c),
                "dsMsgLimiteCancelamento", "O cancelamento é possível até 24 horas antes do horário.",
                "dsAnoCdTransacao", transacao(c),
                "dsMsgLimiteConfirmacao", reservado ? "Confirme até " + limite + " ou a vaga será liberada." : null,
                "dsMsgBtnNaoConfirmar", "Não vou comparecer", "simMsgBtnNaoConfirmar", true, "naoMsgBtnNaoConfirmar", true,
                "dsModalBtnNaoConfirmar", "Ao não confirmar, a vaga será liberada para outra pessoa. Deseja continuar?",
                "tituloMgsCancelamento", "Cancelar agendamento",
                "mgsCancelamento", "Deseja cancelar " + Json.texto(c, "dsEspecialidade") + " de " + data + "?",
                "msgTerceiroCancelamento", "Tem certeza? Um novo agendamento dependerá da fila de espera.",
                "idDuploCheck", duplo,
                "dsMensagemDuplocCheck", duplo ? "Este exame exige preparo. Leia as orientações e concorde com elas para confirmar." : null,
                "dsTituloMensagemDuplocCheck", duplo ? "Preparo do exame" : null,
                "exibirMensagemDeAcordo", duplo);
    }

    private static JsonObject doUsuario(Dados d, Requisicao q) {
        JsonObject c = Json.achar(d.lista("consultas", "compromissos"), "cdCompromisso", q.numero("cdCompromisso"));
        return c != null && Json.doUsuario(c, q.cdUsuario()) ? c : null;
    }

    private static boolean podeCancelar(JsonObject c) {
        return quando(c).isAfter(LocalDateTime.now().plusHours(24));
    }

    private static LocalDateTime quando(JsonObject c) {
        return Dados.lerDataHora(Json.texto(c, "dataHora"));
    }

    private static boolean exame(JsonObject c) {
        return "EXAME".equals(Json.texto(c, "tipo"));
    }

    private static String cor(JsonObject c) {
        return exame(c) ? "#00897B" : "#1976D2";
    }

    private static String transacao(JsonObject c) {
        return quando(c).getYear() + "/" + String.format("%06d", Json.longo(c, "cdCompromisso"));
    }
}
