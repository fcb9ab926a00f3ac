/*
 * Stand-in for the app's REST backend: the services area (DIPCa card requests, medical
 * certificates and declarations, CAPS enrolment receipt), written from the app's ServicosService
 * and CapsService. Documents are served as small PDF files.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class ServicosRoutes implements Rotas.Area {

    private static final Map<String, String> SITUACOES = Map.of(
            "EM_ANALISE", "Em análise", "APROVADO", "Aprovado", "REPROVADO", "Reprovado");

    @Override
    public void registrar(Roteador r, Dados d) {
        r.get("caps-inscricoes/menu/usuario/{cdUsuario}", q -> {
            JsonObject inscricao = caps(d, q.cdUsuario());
            return Json.obj("exibirMenu", inscricao != null, "tituloCard", inscricao == null ? null : "Comprovante CAPS");
        });
        r.get("caps-inscricoes/documento/usuario/{cdUsuario}", q -> {
            JsonObject i = caps(d, q.cdUsuario());
            if (i == null) return Resposta.erro(404, "Nenhuma inscrição no CAPS encontrada.");
            return d.documento("Comprovante de atendimento no CAPS",
                    "Usuário: " + d.nome(q.cdUsuario()), "Unidade: " + Json.texto(i, "nmCaps"),
                    "Modalidade: " + Json.texto(i, "dsModalidade"), "Inscrito desde " + Json.texto(i, "dtInscricao"));
        });

        r.get("pedido-carterinha-cdipcas/menu/usuario/{cdUsuario}", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            List<JsonObject> pedidos = pedidos(d, q.cdUsuario());
            boolean aprovado = pedidos.stream().anyMatch(p -> "APROVADO".equals(Json.texto(p, "situacao")));
            boolean emAnalise = pedidos.stream().anyMatch(p -> "EM_ANALISE".equals(Json.texto(p, "situacao")));
            boolean definitivo = !"EM_ANALISE".equals(Json.texto(u, "situacaoCadastro"))
                    && !d.lista("servicos", "cadastrosProvisorios").contains(new JsonPrimitive(q.cdUsuario()));
            return Json.obj("exibirEmissao", definitivo && !aprovado && !emAnalise, "exibirHistorico", !pedidos.isEmpty(),
                    "exibirDownload", aprovado, "cadastroDefinitivo", definitivo,
                    "msgCadastroProvisorio", definitivo ? null
                            : "Seu cadastro ainda é provisório. Procure sua unidade de saúde para concluí-lo e então pedir a carteirinha.");
        });

        r.get("pedido-carterinha-cdipcas/mensagens", q -> Json.obj(
                "dsMensagemAcessoPrioritario", "A carteirinha DIPCa garante atendimento prioritário à pessoa com câncer nos serviços públicos e privados.",
                "dsMensagemOrientacao", "Anexe o laudo médico com o CID e o relatório do tratamento, em PDF ou JPEG.",
                "dsBotaoLaudo", "Anexar laudo médico", "dsBotaoRelatorio", "Anexar relatório do tratamento"));

        r.post("pedido-carterinha-cdipcas/documentos", q -> {
            int cd = q.cdUsuario();
            d.usuarioExistente(cd);
            for (String[] anexo : new String[][]{{"imgDocumentoLaudo", "extensaoImgDocumentoLaudo"},
                    {"imgRelatorioTratamento", "extensaoImgRelatorioTratamento"}}) {
                String ext = q.campo(anexo[1]).toLowerCase().replace(".", "");
                if (!List.of("pdf", "jpg", "jpeg").contains(ext) || !documentoDoTipo(q.campo(anexo[0]), ext)) {
                    return Resposta.erro(400, "Envie os documentos em PDF ou JPEG.");
                }
            }
            if (pedidos(d, cd).stream().anyMatch(p -> "EM_ANALISE".equals(Json.texto(p, "situacao")))) {
                return Resposta.erro(400, "Já existe uma solicitação em análise.");
            }
            d.lista("servicos", "pedidosDipca").add(Json.obj("cdPedido", d.novoId(), "cdUsuario", cd,
                    "dtSolicitacao", d.data(d.hoje), "situacao", "EM_ANALISE",
                    "extensaoLaudo", Json.texto(q.corpo(), "extensaoImgDocumentoLaudo"),
                    "extensaoRelatorio", Json.texto(q.corpo(), "extensaoImgRelatorioTratamento")));
            return Json.obj("mensagem", "Solicitação enviada. Acompanhe a análise no histórico de solicitações.");
        });

        r.get("pedido-carterinha-cdipcas/usuario/{cdUsuario}", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            JsonArray lista = new JsonArray();
            for (JsonObject p : pedidos(d, q.cdUsuario())) {
                lista.add(Json.obj("nmUsuario", u.get("nmUsuario"), "cpf", u.get("nrCpf"), "dtNascimento", u.get("dtNascimento"),
                        "dtSolicitacao", p.get("dtSolicitacao"), "dsSituacao", SITUACOES.get(Json.texto(p, "situacao")),
                        "cdUsuario", u.get("cdUsuario")));
            }
            return lista;
        });

        r.get("pedido-carterinha-cdipcas/documento/usuario/{cdUsuario}", q -> {
            for (JsonObject p : pedidos(d, q.cdUsuario())) {
                if ("APROVADO".equals(Json.texto(p, "situacao"))) {
                    JsonObject u = d.usuarioExistente(q.cdUsuario());
                    return d.documento("Carteira de identificação da pessoa com câncer (DIPCa)",
                            "Nome: " + Json.texto(u, "nmUsuario"), "CPF: " + Json.texto(u, "nrCpf"),
                            "Nascimento: " + Json.texto(u, "dtNascimento"), "Válida até " + Json.texto(p, "dtValidade"));
                }
            }
            return Resposta.erro(404, "Nenhuma carteirinha aprovada para este usuário.");
        });

        r.get("atestado-declaracao-medico/usuario/{cdUsuario}", q -> {
            JsonArray lista = new JsonArray();
            for (JsonElement e : Json.filtrar(d.lista("servicos", "atestados"), a -> Json.doUsuario(a, q.cdUsuario()))) {
                JsonObject a = e.getAsJsonObject();
                lista.add(Dados.diaMesAno(Json.obj("cdAtendimento", a.get("cdAtendimento"),
                        "dsHoraConsulta", Json.texto(a, "data").substring(11),
                        "dsUnidadeSaude", Json.texto(d.unidade(Json.inteiro(a, "cdContrato", 0)), "nmFantasia"),
                        "tipoDocumento", a.get("tipoDocumento")), Json.texto(a, "data")));
            }
            return lista;
        });

        r.get("atestado-declaracao-medico/documentos/usuario/{cdUsuario}/atendimento/{cdAtendimento}/tipoDocumento/{tipoDocumento}", q -> {
            JsonObject a = Json.achar(d.lista("servicos", "atestados"), "cdAtendimento", q.var("cdAtendimento"));
            if (a == null || !Json.doUsuario(a, q.cdUsuario()) || !q.varTexto("tipoDocumento").equalsIgnoreCase(Json.texto(a, "tipoDocumento"))) {
                return Resposta.erro(404, "Documento não encontrado.");
            }
            return d.documento("ATESTADO".equals(Json.texto(a, "tipoDocumento")) ? "Atestado médico" : "Declaração de comparecimento",
                    "Paciente: " + d.nome(q.cdUsuario()), "Atendimento de " + Json.texto(a, "data"),
                    "Unidade: " + Json.texto(d.unidade(Json.inteiro(a, "cdContrato", 0)), "nmFantasia"), Json.texto(a, "texto"));
        });
    }

    /** The attached file (Base64) is a PDF or a JPEG as its extension says. */
    private static boolean documentoDoTipo(String base64, String ext) {
        byte[] b;
        try {
            b = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if ("pdf".equals(ext)) return new String(b, 0, Math.min(4, b.length), StandardCharsets.ISO_8859_1).equals("%PDF");
        return b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8;
    }

    private static JsonObject caps(Dados d, int cdUsuario) {
        for (JsonElement e : d.lista("servicos", "capsInscricoes")) {
            if (Json.doUsuario(e.getAsJsonObject(), cdUsuario)) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<JsonObject> pedidos(Dados d, int cdUsuario) {
        return d.lista("servicos", "pedidosDipca").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> Json.doUsuario(p, cdUsuario)).toList();
    }
}
