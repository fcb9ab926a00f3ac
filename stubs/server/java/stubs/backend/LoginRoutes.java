/*
 * Stand-in for the app's REST backend: the login routes (login-ecidadao, LoginResource/*), written
 * from the app's LoginECidadaoService, LoginService and the old services/LoginService callers.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LoginRoutes implements Rotas.Area {

    /** Base address of the e-cidadão sign-in pages (served by PaginasRoutes). */
    static final String URL_ECIDADAO = "http://auth.example:8888/ecidadao/login";

    @Override
    public void registrar(Roteador r, Dados d) {
        r.livre("GET", "login-ecidadao", q -> Json.obj("url", URL_ECIDADAO));

        r.livre("GET", "login-ecidadao/informacao-mudanca-login", q -> Json.obj(
                "dsTitulo", "O acesso mudou",
                "dsMesagem", "Agora você entra no aplicativo com a sua conta do e-cidadão, a mesma dos serviços da prefeitura."));

        r.livre("POST", "login-ecidadao", q -> {
            String sessao = q.campo("sessaoCidadao");
            Integer cd = d.sessoes.cidadao(sessao);
            if (cd == null) return Resposta.erro(400, "Sessão do e-cidadão inválida ou encerrada. Entre novamente.");
            JsonObject u = d.usuarioExistente(cd);
            registrarDispositivo(u, q.corpo());
            return login(d, u, d.sessoes.abrir(cd, sessao));
        });

        r.livre("POST", "login-ecidadao/sair", q -> {
            d.sessoes.sair(Json.texto(q.corpo(), "sessaoCidadao"));
            return Resposta.vazia();
        });

        r.livre("POST", "LoginResource/realizarLogin", q -> {
            JsonObject b = q.corpo();
            JsonObject u = null;
            for (JsonElement e : d.lista("usuarios", "usuarios")) {
                JsonObject c = e.getAsJsonObject();
                boolean documento = igual(c, "nrCpf", Json.texto(b, "nrCpf")) || igual(c, "nrCartaoSus", Json.texto(b, "nrCartaoSus"));
                if (documento && igual(c, "dtNascimento", Json.texto(b, "dtNascimento"))) u = c;
            }
            if (u == null) return Json.negocio("Usuário não encontrado. Confira o CPF ou cartão SUS e a data de nascimento.");
            registrarDispositivo(u, b);
            return Json.retorno(login(d, u, d.sessoes.abrir(Json.inteiro(u, "cdUsuario", 0), null)));
        });

        Roteador.Acao comToken = q -> {
            Integer cd = d.sessoes.usuarioDoToken(Json.texto(q.corpo(), "dsTokenLogin"));
            if (cd == null) return Json.negocio("Seu acesso expirou. Entre novamente com o e-cidadão.");
            return Json.retorno(login(d, d.usuarioExistente(cd), d.sessoes.abrir(cd, null)));
        };
        r.livre("POST", "LoginResource/realizarLoginComToken", comToken);
        r.livre("POST", "LoginResource/realizarLoginToken", comToken);

        r.livre("POST", "LoginResource/realizarLoginComTokenTerceiro", q -> {
            JsonObject u = porTokenTerceiro(d, Json.texto(q.corpo(), "dsTokenLogin"));
            if (u == null) {
                return Json.retorno(Json.obj("validarPergunta", false, "loginRealizadoComSucesso", false,
                        "usuarioNaoCadastrado", true));
            }
            registrarDispositivo(u, q.corpo());
            return Json.retorno(Json.obj("validarPergunta", false, "loginRealizadoComSucesso", true,
                    "usuarioNaoCadastrado", false,
                    "login", login(d, u, d.sessoes.abrir(Json.inteiro(u, "cdUsuario", 0), null))));
        });

        r.livre("POST", "LoginResource/realizarConsistenciaRespostasComTokenTerceiro", q -> {
            JsonObject atualizar = versaoDesatualizada(d, q.corpo());
            if (atualizar != null) return Json.retorno(atualizar);
            JsonObject u = porTokenTerceiro(d, Json.texto(q.corpo(), "dsTokenLogin"));
            // Refused with an HTTP error: the app shows the message of "erros" and stays on the login.
            if (u == null) return Resposta.erro(400, "Não foi possível validar o acesso vindo do outro aplicativo.");
            // The answer to the login's question: the citizen's date of birth.
            if (!igual(u, "dtNascimento", Json.texto(q.corpo(), "dsResposta"))) return Resposta.erro(400, "A data de nascimento não confere.");
            registrarDispositivo(u, q.corpo());
            return Json.retorno(login(d, u, d.sessoes.abrir(Json.inteiro(u, "cdUsuario", 0), null)));
        });

        Roteador.Acao politica = q -> Json.retorno(Dados.HOST + "/paginas/politica-privacidade");
        r.livre("POST", "LoginResource/buscarUrlPoliticaDePrivacidade", politica);
        r.livre("POST", "LoginResource/buscarUrlPaginaPoliticaDePrivacidade", politica);

        r.post("LoginResource/aceitarTermoDeUso", q -> {
            d.usuarioExistente(q.cdUsuario()).addProperty("termoDeUsoAssinado", true);
            return Json.sucesso("Termo de uso", "Termo de uso aceito.");
        });

        r.post("LoginResource/atualizarTokenFireBase", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            u.addProperty("dsTokenFireBase", q.campo("dsTokenFireBase"));
            return Json.sucesso("Notificações", "Dispositivo registrado para receber notificações.");
        });

        r.post("LoginResource/getInformacaoUsuarioExigenciaSenha", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            return Json.retorno(Json.obj(
                    "dsEmail", Json.texto(u, "dsEmail"),
                    "dsTituloJanela", "Verificação da conta",
                    "dsMensagem", "Para continuar, confirme seus dados e envie as fotos dos documentos.",
                    "dsSenha", "Senha", "dsConfirmarSenha", "Confirme a senha",
                    "dsTituloDialogDocumentos", "Documentos",
                    "dsMensagemDialogDocumentos", "Envie a frente e o verso de um documento com foto e um comprovante de residência.",
                    "dsInstrucaoFotoDocumento", "Fotografe o documento sobre uma superfície lisa, com boa luz.",
                    "dsTooltipComprovanteResidencia", "Conta de água, luz ou telefone dos últimos 3 meses.",
                    "dsInformacaoCep", "Informe o CEP e o número da sua residência."));
        });

        r.post("LoginResource/uploadDocumentosAprovacaoSenha", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            u.add("documentosVerificacao", Json.obj("imFrenteDoc", q.campo("imFrenteDoc"), "imVersoDoc", q.campo("imVersoDoc"),
                    "imComprovanteResidencia", q.campo("imComprovanteResidencia"), "situacao", "EM_ANALISE"));
            return Json.sucesso("Documentos enviados", "Seus documentos foram enviados para análise.");
        });
    }

    /** LoginVo: the user, the access key and the cards the home shows for this holder. */
    static JsonObject login(Dados d, JsonObject u, String chave) {
        int cd = Json.inteiro(u, "cdUsuario", 0);
        String token = d.sessoes.emitirTokenLogin(cd);
        boolean semRacaCor = !u.has("cdRacaCor");
        boolean semEndereco = Json.texto(u, "nrCep") == null;
        return Json.obj(
                "dsTermoUsoResponsabilidade", Json.texto(d.arquivo("cadastros"), "termoUso"),
                "usuario", Json.obj(
                        "nrCpf", Json.texto(u, "nrCpf"),
                        "nrCartaoSus", Json.texto(u, "nrCartaoSus"),
                        "cdUsuario", cd,
                        "dtNascimento", Json.texto(u, "dtNascimento"),
                        "cdContrato", Json.longo(u, "cdContrato"),
                        "dsTokenLogin", token,
                        "termoDeUsoAssinado", Json.bool(u, "termoDeUsoAssinado"),
                        "dsTokenFireBase", Json.texto(u, "dsTokenFireBase"),
                        "idSistemaOperacional", Json.texto(u, "idSistemaOperacional"),
                        "nrVersao", Json.texto(u, "nrVersao"),
                        "novoTokenLogin", false),
                "listaFuncionalidadeBloqueada", u.has("funcionalidadesBloqueadas") ? u.get("funcionalidadesBloqueadas") : new JsonArray(),
                "utilizarSenha", false,
                "exibirMeuPreNatal", Json.bool(u, "exibirMeuPreNatal"),
                "exibirLinkDoctoralia", false,
                "exibirAtendimentosCoronavirus", false,
                "exibirMonitoramentoCovid", false,
                "exibirComunicadoIsolamentoDomiciliar", false,
                "exibirCardIdoso", u.has("idosos") && u.getAsJsonArray("idosos").size() > 0,
                "resideEmCuritiba", true,
                "requisitarNovaSenha", false,
                "dsChaveAcessoWbs", chave,
                "atualizarSexo", false,
                "atualizarEndereco", semEndereco,
                "mensagemAtualizarEndereco", semEndereco ? "Informe o CEP e o número da sua residência." : null,
                "obrigatorioInserirSenha", false,
                "obrigatorioRacaCor", semRacaCor,
                "mensagemObrigatorioRacaCor", semRacaCor ? "Informe sua raça/cor para continuar." : null,
                "exibirGlicosimetro", temGlicosimetro(d, cd),
                "respostaValidacaoDocumento", documentosExigidos(d, u));
    }

    /** The document request for a citizen listed in login.json whose documents were not sent yet. */
    static JsonObject documentosExigidos(Dados d, JsonObject u) {
        boolean exigidos = false;
        for (JsonElement e : d.lista("login", "documentosExigidos")) {
            exigidos |= e.getAsLong() == Json.inteiro(u, "cdUsuario", -1);
        }
        if (!exigidos || u.has("documentosVerificacao")) return null;
        return Json.obj("requisitarDocumentos", true, "documentacaoReprovada", false,
                "dsTituloRequisitarDocumentos", "Verificação da conta",
                "dsMensagemRequisitarDocumentos", "Envie as fotos dos seus documentos para confirmar a sua conta.");
    }

    /** True when the holder or one of the dependents has a glucometer enabled. */
    static boolean temGlicosimetro(Dados d, int cdTitular) {
        JsonArray habilitados = d.lista("glicosimetros", "usuariosComGlicosimetro");
        for (JsonObject u : d.titularEDependentes(cdTitular)) {
            for (JsonElement e : habilitados) {
                if (e.getAsLong() == Json.inteiro(u, "cdUsuario", -1)) return true;
            }
        }
        return false;
    }

    private static void registrarDispositivo(JsonObject u, JsonObject corpo) {
        for (String campo : new String[]{"dsTokenFireBase", "idSistemaOperacional", "nrVersao", "dsModeloTelefone", "dsVersaoSo"}) {
            String v = Json.texto(corpo, campo);
            if (v != null) u.addProperty(campo, v);
        }
    }

    /**
     * ABRIR_LINK with the store link when the app's version (nrVersao) is older than the minimum
     * login.json sets for its system (idSistemaOperacional); null when it is recent enough.
     */
    static JsonObject versaoDesatualizada(Dados d, JsonObject corpo) {
        JsonObject minima = Json.achar(d.lista("login", "versoesMinimas"), "idSistemaOperacional",
                Json.texto(corpo, "idSistemaOperacional"));
        String versao = Json.texto(corpo, "nrVersao");
        if (minima == null || versao == null || compararVersoes(versao, Json.texto(minima, "nrVersao")) >= 0) return null;
        return Json.obj("idAcao", "ABRIR_LINK", "dsLink", Json.texto(minima, "dsLink"),
                "dsMensagem", "É necessário atualizar a versão do aplicativo.");
    }

    /** Compares dotted versions part by part as numbers ("8.0.38" is older than "8.1"). */
    static int compararVersoes(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(parte(x, i), parte(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int parte(String[] partes, int i) {
        String digitos = i < partes.length ? partes[i].replaceAll("\\D", "") : "";
        return digitos.isEmpty() ? 0 : Integer.parseInt(digitos);
    }

    /** The citizen of a third-party token: usuarios.json, then the tokens of login.json. */
    private static JsonObject porTokenTerceiro(Dados d, String token) {
        if (token == null) return null;
        JsonObject u = Json.achar(d.lista("usuarios", "usuarios"), "tokenTerceiro", token);
        JsonObject t = u != null ? null : Json.achar(d.lista("login", "tokensTerceiro"), "tokenTerceiro", token);
        return t == null ? u : d.usuario(Json.inteiro(t, "cdUsuario", 0));
    }

    private static boolean igual(JsonObject o, String campo, String valor) {
        return valor != null && !valor.isBlank() && valor.replaceAll("\\D", "").equals(
                String.valueOf(Json.texto(o, campo)).replaceAll("\\D", ""));
    }
}
