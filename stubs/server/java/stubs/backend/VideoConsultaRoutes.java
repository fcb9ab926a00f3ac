/*
 * Stand-in for the app's REST backend: video consultations (AtendimentoVideoChamdaResource/*),
 * written from the app's AgendamentoVideoChamadaService and the old VideoConsultaService, plus a
 * plain stand-in page for the video room (the app's WebView defines onClickFecharFinalizarConsulta,
 * which the page's button calls after marking the consultation as attended).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class VideoConsultaRoutes implements Rotas.Area {

    /** The room opens this many minutes before the time and closes this many after it. */
    private static final int ABRE_ANTES = 15;
    private static final int FECHA_DEPOIS = 60;

    @Override
    public void registrar(Roteador r, Dados d) {
        r.post("AtendimentoVideoChamdaResource/v2/buscarVideoConsultasNaoAtendidas", q -> {
            JsonArray lista = naoAtendidas(d, q.cdUsuario());
            return Json.retorno(Json.obj("videoConsultas", lista, "existeVideoConsultas", !lista.isEmpty(),
                    "mensagemContatoAtendimento", lista.isEmpty() ? "Você não tem videoconsultas agendadas. Para agendar, ligue para a central." : null,
                    "nrTelefone", "156"));
        });
        r.post("AtendimentoVideoChamdaResource/buscarVideoConsultasNaoAtendidas", q -> Json.retorno(naoAtendidas(d, q.cdUsuario())));

        r.post("AtendimentoVideoChamdaResource/buscarInformacaoAtendimento", q -> {
            int n = naoAtendidas(d, q.cdUsuario()).size();
            return Json.retorno((n == 0 ? "Nenhuma videoconsulta agendada para " : n + " videoconsulta(s) agendada(s) para ") + d.nome(q.cdUsuario())
                    + ". A sala abre " + ABRE_ANTES + " minutos antes do horário. Use fones de ouvido e fique em um lugar silencioso.");
        });

        r.post("AtendimentoVideoChamdaResource/estaLiberadoParaRealizarAtendimento", q -> {
            JsonObject a = Json.achar(d.lista("videoconsultas", "atendimentos"), "cdAtendimentoVideoChamada", q.numero("cdAtendimentoVideoChamada"));
            if (a == null || !"AGENDADA".equals(Json.texto(a, "situacao"))) {
                return Json.obj("retornoMensagem", Json.mensagem("Videoconsulta", "Esta videoconsulta não está mais disponível.", "NEGOCIO"), "retorno", false);
            }
            LocalDateTime quando = quando(a);
            LocalDateTime agora = LocalDateTime.now();
            if (agora.isBefore(quando.minusMinutes(ABRE_ANTES))) {
                return Json.obj("retornoMensagem", Json.mensagem("Videoconsulta", "A sala abre às "
                        + quando.minusMinutes(ABRE_ANTES).format(Dados.DATA_HORA) + ".", "NEGOCIO"), "retorno", false);
            }
            if (agora.isAfter(quando.plusMinutes(FECHA_DEPOIS))) {
                return Json.obj("retornoMensagem", Json.mensagem("Videoconsulta", "O horário desta videoconsulta já passou.", "NEGOCIO"), "retorno", false);
            }
            a.addProperty("entrada", agora.format(Dados.DATA_HORA_SEG));
            return Json.retorno(true);
        });

        r.post("AtendimentoVideoChamdaResource/buscarHistoricoDeVideoConsultas", q -> {
            List<JsonObject> atendidas = atendimentos(d, q.cdUsuario(), "ATENDIDA");
            atendidas.sort(Comparator.comparing(VideoConsultaRoutes::quando).reversed());
            JsonArray lista = new JsonArray();
            for (JsonObject a : atendidas) lista.add(atendimento(a));
            return Json.retorno(Json.obj("dsTitulo", lista.isEmpty() ? "Nenhuma videoconsulta realizada" : "Videoconsultas realizadas",
                    "atendimentos", lista));
        });

        r.post("AtendimentoVideoChamdaResource/gerarRelatorioAtendimentoVideoChamada", q -> {
            JsonObject a = Json.achar(d.lista("videoconsultas", "atendimentos"), "cdAtendimentoVideoChamada", q.numero("cdAtendimentoVideoChamada"));
            JsonObject arquivo = a == null || !a.has("arquivos") ? null
                    : Json.achar(a.getAsJsonArray("arquivos"), "cdArquivoVideoChamada", q.numero("cdArquivoVideoChamada"));
            if (arquivo == null || !Json.doUsuario(a, q.cdUsuario())) return Json.negocio("Documento não encontrado.");
            return Json.retorno(d.documento(Json.texto(arquivo, "nmDocumento"), "Paciente: " + d.nome(q.cdUsuario()),
                    "Videoconsulta de " + Json.texto(a, "especialidade") + " em " + Json.texto(a, "dataHora"), Json.texto(arquivo, "dsObservacao")));
        });

        r.livre("GET", "videochamada/sala/{cdAtendimento}", q -> {
            JsonObject a = Json.achar(d.lista("videoconsultas", "atendimentos"), "cdAtendimentoVideoChamada", q.var("cdAtendimento"));
            if (a == null) return Resposta.erro(404, "Sala não encontrada.");
            return Resposta.html(PaginasRoutes.pagina("Sala de videoconsulta",
                    "<p>" + Json.texto(a, "especialidade") + " com " + d.nome(Json.inteiro(a, "cdUsuario", 0)) + " - " + Json.texto(a, "dataHora") + "</p>"
                            + "<p>(Sala de demonstração: não há vídeo no stand-in.)</p>"
                            + "<button onclick=\"fetch('" + a.get("cdAtendimentoVideoChamada") + "/finalizar',{method:'POST'})"
                            + ".finally(function(){onClickFecharFinalizarConsulta();})\">Finalizar consulta</button>"));
        });
        r.livre("POST", "videochamada/sala/{cdAtendimento}/finalizar", q -> {
            JsonObject a = Json.achar(d.lista("videoconsultas", "atendimentos"), "cdAtendimentoVideoChamada", q.var("cdAtendimento"));
            if (a == null || !"AGENDADA".equals(Json.texto(a, "situacao"))) return Resposta.erro(404, "Videoconsulta não está em andamento.");
            LocalDateTime entrada = a.has("entrada") ? LocalDateTime.parse(Json.texto(a, "entrada"), Dados.DATA_HORA_SEG) : LocalDateTime.now();
            a.addProperty("situacao", "ATENDIDA");
            a.addProperty("dsDuracaoAtendimento", Math.max(1, Duration.between(entrada, LocalDateTime.now()).toMinutes()) + " min");
            return Resposta.vazia();
        });
    }

    private static List<JsonObject> atendimentos(Dados d, int cd, String situacao) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : d.lista("videoconsultas", "atendimentos")) {
            JsonObject a = e.getAsJsonObject();
            if (Json.doUsuario(a, cd) && situacao.equals(Json.texto(a, "situacao"))) lista.add(a);
        }
        return lista;
    }

    /** The scheduled consultations whose room has not closed yet, by time. */
    private static JsonArray naoAtendidas(Dados d, int cd) {
        List<JsonObject> agendadas = atendimentos(d, cd, "AGENDADA");
        agendadas.removeIf(a -> LocalDateTime.now().isAfter(quando(a).plusMinutes(FECHA_DEPOIS)));
        agendadas.sort(Comparator.comparing(VideoConsultaRoutes::quando));
        JsonArray lista = new JsonArray();
        for (JsonObject a : agendadas) lista.add(atendimento(a));
        return lista;
    }

    /** AtendimentoVideoChamadaResponseVo, with the room address and the documents. */
    private static JsonObject atendimento(JsonObject a) {
        String data = Json.texto(a, "dataHora");
        JsonArray arquivos = new JsonArray();
        if (a.has("arquivos")) {
            for (JsonElement e : a.getAsJsonArray("arquivos")) {
                JsonObject f = e.getAsJsonObject();
                arquivos.add(Dados.diaMesAno(Json.obj("cdUsuario", a.get("cdUsuario"), "cdAtendimentoVideoChamada", a.get("cdAtendimentoVideoChamada"),
                        "cdArquivoVideoChamada", f.get("cdArquivoVideoChamada"), "nmDocumento", f.get("nmDocumento"),
                        "dsObservacao", f.get("dsObservacao")), data));
            }
        }
        return Dados.diaMesAno(Json.obj("cdAtendimentoVideoChamada", a.get("cdAtendimentoVideoChamada"), "especialidade", a.get("especialidade"),
                "dsDataConsulta", data.substring(0, 10), "dsHoraConsulta", data.substring(11), "dtConsulta", data,
                "dsDuracaoAtendimento", a.get("dsDuracaoAtendimento"),
                "urlVideoChamada", Dados.HOST + "/videochamada/sala/" + a.get("cdAtendimentoVideoChamada"),
                "cdUsuario", a.get("cdUsuario"), "existeArquivos", !arquivos.isEmpty(), "arquivos", arquivos), data);
    }

    private static LocalDateTime quando(JsonObject a) {
        return Dados.lerDataHora(Json.texto(a, "dataHora"));
    }
}
