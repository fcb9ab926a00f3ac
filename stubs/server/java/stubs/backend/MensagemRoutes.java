/*
 * Stand-in for the app's REST backend: the message routes (MensagemResource/*), written from the
 * app's MensagemService and the old services/MensagemService. Messages belong to one user; read
 * and deleted messages stay so for the later requests.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MensagemRoutes implements Rotas.Area {

    /** The category that lists every message. */
    private static final String TODAS = "0";

    @Override
    public void registrar(Roteador r, Dados d) {
        r.post("MensagemResource/buscarTodasMensagens", q -> Json.retorno(mensagens(d, q.cdUsuario(), TODAS)));

        r.post("MensagemResource/buscarTodasMensagensEClassificacoes", q -> Json.retorno(Json.obj(
                "listaClassificacaoMensagem", d.lista("mensagens", "classificacoes").deepCopy(),
                "listaMensagem", mensagens(d, q.cdUsuario(), TODAS))));

        r.post("MensagemResource/buscarClassificacaoMensagens", q ->
                Json.retorno(d.lista("mensagens", "classificacoes").deepCopy()));

        r.post("MensagemResource/buscarMensagensFiltradas", q -> {
            JsonObject classificacao = q.corpo().has("classificacaoMensagem") && q.corpo().get("classificacaoMensagem").isJsonObject()
                    ? q.corpo().getAsJsonObject("classificacaoMensagem") : null;
            String cd = classificacao == null ? TODAS : Json.texto(classificacao, "cdClassificacaoMsgSaudeJa");
            return Json.retorno(Json.obj(
                    "dsTituloExcluir", "Excluir mensagem",
                    "dsMensagemExcluir", "Deseja excluir esta mensagem? Ela não poderá ser recuperada.",
                    "listaMensagens", mensagens(d, q.cdUsuario(), cd == null ? TODAS : cd)));
        });

        r.post("MensagemResource/usuarioTemMensangesNaoLidas", q -> {
            int naoLidas = 0;
            for (JsonElement e : mensagens(d, q.cdUsuario(), TODAS)) {
                if (!Json.bool(e.getAsJsonObject(), "msgFoiLida")) naoLidas++;
            }
            return Json.retorno(Json.obj("usuarioTemNovasMensagens", naoLidas > 0, "qtdeMensagens", naoLidas));
        });

        r.post("MensagemResource/marcarMensagemLida", q -> {
            JsonObject m = daMensagem(d, q);
            if (m == null) return Json.negocio("Mensagem não encontrada.");
            m.addProperty("msgFoiLida", true);
            return Json.sucesso("Mensagem", "Mensagem marcada como lida.");
        });

        r.post("MensagemResource/excluirMensagem", q -> {
            JsonObject m = daMensagem(d, q);
            if (m == null) return Json.negocio("Mensagem não encontrada.");
            d.lista("mensagens", "mensagens").remove(m);
            return Json.sucesso("Mensagem excluída", "A mensagem foi excluída.");
        });

        r.get("MensagemResource/buscarMensagensPorCpf/{nrCpf}", q -> {
            JsonObject u = Json.achar(d.lista("usuarios", "usuarios"), "nrCpf", q.varTexto("nrCpf").replaceAll("\\D", ""));
            return u == null ? new JsonArray() : mensagens(d, Json.inteiro(u, "cdUsuario", 0), TODAS);
        });
    }

    /** The user's messages of a category, newest first, in the MensagemVo shape. */
    private static JsonArray mensagens(Dados d, int cdUsuario, String classificacao) {
        JsonArray lista = Json.filtrar(d.lista("mensagens", "mensagens"), m -> Json.doUsuario(m, cdUsuario)
                && (TODAS.equals(classificacao) || classificacao.equals(Json.texto(m, "cdClassificacao"))));
        java.util.List<JsonElement> ordenada = new java.util.ArrayList<>(lista.asList());
        ordenada.sort((a, b) -> Dados.lerDataHora(Json.texto(b.getAsJsonObject(), "dtEnvioMensagem"))
                .compareTo(Dados.lerDataHora(Json.texto(a.getAsJsonObject(), "dtEnvioMensagem"))));
        JsonArray resposta = new JsonArray();
        for (JsonElement e : ordenada) {
            JsonObject m = e.getAsJsonObject();
            JsonObject c = Json.achar(d.lista("mensagens", "classificacoes"), "cdClassificacaoMsgSaudeJa", Json.texto(m, "cdClassificacao"));
            m.add("dsCor", c == null ? null : c.get("dsCor"));
            m.add("dsLetraRepresentacao", c == null ? null : c.get("dsLetraRepresentacao"));
            m.addProperty("mensagemComLink", Json.texto(m, "dsLink") != null);
            m.addProperty("msgFoiLida", Json.bool(m, "msgFoiLida"));
            m.remove("cdClassificacao");
            resposta.add(m);
        }
        return resposta;
    }

    /** The stored message named in the body, if it belongs to the user named in the body. */
    private static JsonObject daMensagem(Dados d, Requisicao q) {
        JsonObject m = Json.achar(d.lista("mensagens", "mensagens"), "cdMsgEnviadaSaudeJa", q.numero("cdMsgEnviadaSaudeJa"));
        return m != null && Json.doUsuario(m, q.cdUsuario()) ? m : null;
    }
}
