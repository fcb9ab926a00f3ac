/*
 * Stand-in for the app's REST backend: the plain web pages the app opens in its WebViews. The
 * e-cidadão sign-in stand-in (a form whose submit ends on the ".../redirect" address that the
 * login and add-dependent WebViews watch, with the fields 't' = e-cidadão session and 'd' = CPF),
 * the privacy policy page, the PDF documents the stand-in makes and placeholder images.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class PaginasRoutes implements Rotas.Area {

    @Override
    public void registrar(Roteador r, Dados d) {
        Roteador.Acao formulario = q -> Resposta.html(formulario(null));
        r.livre("GET", "ecidadao/login", formulario);
        r.livre("GET", "ecidadao/login/auto", formulario);

        r.livre("POST", "ecidadao/entrar", q -> {
            Map<String, String> campos = q.formulario();
            String cpf = campos.getOrDefault("documento", "").replaceAll("\\D", "");
            String senha = campos.getOrDefault("senha", "");
            for (JsonElement e : d.lista("usuarios", "usuarios")) {
                JsonObject u = e.getAsJsonObject();
                if (cpf.equals(Json.texto(u, "nrCpf")) && senha.equals(Json.texto(u, "senhaEcidadao"))) {
                    String sessao = d.sessoes.abrirSessaoEcidadao(Json.inteiro(u, "cdUsuario", 0));
                    return Resposta.redirecionar("/ecidadao/redirect?s=" + sessao);
                }
            }
            return Resposta.html(formulario("CPF ou senha incorretos."));
        });

        r.livre("GET", "ecidadao/redirect", q -> {
            String sessao = q.query.get("s");
            Integer cd = d.sessoes.cidadao(sessao);
            if (cd == null) return Resposta.html(formulario("Sessão encerrada. Entre novamente."));
            return Resposta.html(pagina("e-cidadão",
                    "<p>Acesso confirmado. Voltando ao aplicativo...</p>"
                            + "<form><input type=\"hidden\" name=\"t\" value=\"" + sessao + "\">"
                            + "<input type=\"hidden\" name=\"d\" value=\"" + Json.texto(d.usuarioExistente(cd), "nrCpf") + "\"></form>"));
        });

        r.livre("GET", "paginas/politica-privacidade", q -> Resposta.html(pagina("Política de privacidade",
                "<p>Os dados pessoais usados pelo aplicativo servem apenas para o atendimento de saúde do cidadão e de seus "
                        + "dependentes. Eles não são compartilhados com terceiros fora da rede municipal de saúde.</p>")));

        r.livre("GET", "imagens/{arquivo}", q -> Resposta.binario("image/png",
                Pdf.png(96, 96, 0x808080 | (q.varTexto("arquivo").hashCode() & 0x7F7F7F))));

        r.livre("GET", "documentos/{arquivo}", q -> {
            List<String> doc = d.documentoGuardado(q.varTexto("arquivo").replace(".pdf", ""));
            if (doc == null) return Resposta.erro(404, "Documento não encontrado.");
            return Resposta.binario("application/pdf", Pdf.gerar(doc.get(0), doc.subList(1, doc.size())));
        });
    }

    private static String formulario(String erro) {
        return pagina("e-cidadão",
                "<h5 id=\"nomeCidadao\">Entrar com o e-cidadão</h5>"
                        + "<p class=\"text-center mt-0 mb-1 acessibilidade\">Use o seu CPF e a sua senha do e-cidadão</p>"
                        + (erro == null ? "" : "<p style=\"color:#b00020\">" + erro + "</p>")
                        + "<form method=\"post\" action=\"/ecidadao/entrar\">"
                        + "<label for=\"documento\">CPF</label><br><input id=\"documento\" name=\"documento\" inputmode=\"numeric\"><br>"
                        + "<label for=\"senha\">Senha</label><br><input id=\"senha\" name=\"senha\" type=\"password\"><br><br>"
                        + "<button type=\"submit\">Entrar</button></form>");
    }

    static String pagina(String titulo, String corpo) {
        return "<!DOCTYPE html><html lang=\"pt-BR\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + titulo + "</title></head>"
                + "<body style=\"font-family:sans-serif;margin:24px\"><h3>" + titulo + " (página de demonstração)</h3>"
                + corpo + "</body></html>";
    }
}
