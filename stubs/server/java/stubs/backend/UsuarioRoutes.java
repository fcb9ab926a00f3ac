/*
 * Stand-in for the app's REST backend: the user routes (home header, profile, dependents, elderly
 * relatives, sign-up questions and their lookup lists, e-cidadão updates), written from the app's
 * UsuarioService, UsuariosService, UsuarioECidadaoService, UsuarioMobileService, DependentesService,
 * IdosoService, EnderecoService, DivergenciaSexoECidadaoService, the lookup services and
 * BloqueioUsuarioService/PesquisasService.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

final class UsuarioRoutes implements Rotas.Area {

    /** e-cidadão field -> [section, label used in the answer] (usuario-ecidadaos/usuario). */
    private static final String[][] CAMPOS_ECIDADAO = {
            {"nmUsuario", "informacaoPessoal", "dsNome"}, {"nmMae", "informacaoPessoal", "dsNomeMae"},
            {"nmPai", "informacaoPessoal", "dsNomePai"}, {"dtNascimento", "informacaoPessoal", "dtNascimento"},
            {"tpSexo", "informacaoPessoal", "dsSexo"}, {"nmUsuarioSocial", "informacaoPessoal", "dsNomeSocial"},
            {"dsEndereco", "endereco", "dsEndereco"}, {"nrCartaoSus", "documento", "cns"},
            {"dsEmail", "contato", "dsEmail"}, {"nrTelefone", "contato", "dsTelefone"},
            {"nrTelefoneCelular", "contato", "dsTelefoneCelular"}};

    @Override
    public void registrar(Roteador r, Dados d) {
        registrarInicio(r, d);
        registrarDependentes(r, d);
        registrarCadastro(r, d);
        registrarListas(r, d);
    }

    private void registrarInicio(Roteador r, Dados d) {
        r.post("UsuarioResource/buscarInformacaoUsuario", q ->
                Json.retorno(informacao(d, d.usuarioExistente(q.cdUsuario()))));

        r.post("UsuarioResource/buscarTopicos", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            List<String> cadastro = new ArrayList<>(List.of("saudeja_geral", "contrato_" + Json.longo(u, "cdContrato"),
                    "sexo_" + Json.texto(u, "tpSexo")));
            if (gestanteAcompanhada(d, Json.inteiro(u, "cdUsuario", 0))) cadastro.add("gestantes");
            JsonArray apagar = new JsonArray();
            if (u.has("topicosAntigos")) {
                for (JsonElement t : u.getAsJsonArray("topicosAntigos")) {
                    if (!cadastro.contains(t.getAsString())) apagar.add(t);
                }
            }
            return Json.retorno(Json.obj("listaTopicoCadastro", cadastro, "listaTopicoApagar", apagar));
        });

        r.get("usuario-ecidadaos/usuario/{cdUsuario}", q -> alteracoesEcidadao(d, d.usuarioExistente(q.cdUsuario())));

        r.post("usuario-ecidadaos/atualizar", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            String resposta = Json.texto(q.corpo(), "atualizar");
            if (resposta == null) resposta = Json.texto(q.corpo(), "indRespostaAtualizacao");
            if (resposta == null) throw new Requisicao.Invalida("Informe SIM ou NAO em atualizar.");
            JsonObject novos = u.has("ecidadao") ? u.getAsJsonObject("ecidadao") : new JsonObject();
            if (resposta.toUpperCase().startsWith("S")) {
                for (var campo : novos.entrySet()) u.add(campo.getKey(), campo.getValue());
            }
            u.remove("ecidadao");
            return Resposta.vazia();
        });

        r.post("UsuarioResource/salvarUsuarioEdicao", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            for (String campo : new String[]{"dsEmail", "nmUsuarioSocial", "imgFotoUsuario", "nrDdd", "nrTelefone",
                    "nrDddCelular", "nrTelefoneCelular"}) {
                if (q.corpo().has(campo) && !q.corpo().get(campo).isJsonNull()) u.add(campo, q.corpo().get(campo));
            }
            if (q.corpo().has("exibirMeuPreNatal")) u.addProperty("exibirMeuPreNatal", Json.bool(q.corpo(), "exibirMeuPreNatal"));
            return Json.sucesso("Perfil", "Dados atualizados com sucesso.");
        });

        r.put("usuarios/edicao-usuario", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            if (q.corpo().has("imgFotoUsuario") && !q.corpo().get("imgFotoUsuario").isJsonNull()) {
                u.addProperty("imgFotoUsuario", Json.texto(q.corpo(), "imgFotoUsuario"));
            }
            if (q.corpo().has("exibirMeuPreNatal") && !q.corpo().get("exibirMeuPreNatal").isJsonNull()) {
                u.addProperty("exibirMeuPreNatal", Json.bool(q.corpo(), "exibirMeuPreNatal"));
            }
            return Resposta.vazia();
        });

        r.put("usuario-mobile/exibir-pre-natal", q -> {
            d.usuarioExistente(q.usuarioSessao).addProperty("exibirMeuPreNatal", Json.bool(q.corpo(), "exibirPreNatal"));
            return Resposta.vazia();
        });

        r.post("UsuarioResource/buscarMensagemAjudaNomeSocial", q -> Json.retorno(Json.obj(
                "dsTitulo", "Nome social",
                "dsMensagem", "Nome social é o nome pelo qual a pessoa quer ser chamada, diferente do nome do registro civil. "
                        + "Ele aparece no atendimento e no aplicativo.")));

        r.get("pesquisas/usuario/{cdUsuario}", q -> Json.obj("url",
                Dados.HOST + "/paginas/pesquisa?cdUsuario=" + d.usuarioExistente(q.cdUsuario()).get("cdUsuario")));
        r.livre("GET", "paginas/pesquisa", q -> Resposta.html(PaginasRoutes.pagina("Pesquisa de satisfação",
                "<p>Como você avalia o atendimento recebido?</p><p>Ótimo · Bom · Regular · Ruim</p>")));

        r.get("bloqueio-usuario-mobile/mensagem-confirmacao", q -> Json.sucesso("Bloquear acesso",
                "Seu acesso ao aplicativo será bloqueado neste e em outros aparelhos. Deseja continuar?"));
        r.post("bloqueio-usuario-mobile", q -> {
            d.usuarioExistente(q.cdUsuario()).addProperty("bloqueado", true);
            return Json.sucesso("Acesso bloqueado", "Seu acesso ao aplicativo foi bloqueado.");
        });
    }

    private void registrarDependentes(Roteador r, Dados d) {
        r.post("UsuarioResource/buscarDependentes", q -> {
            int titular = q.cdUsuario();
            JsonArray lista = new JsonArray();
            List<JsonObject> todos = d.titularEDependentes(titular);
            for (JsonObject dep : todos.subList(1, todos.size())) lista.add(dependente(d, titular, dep));
            return Json.retorno(lista);
        });

        r.post("UsuarioResource/buscarDependentesMeuPreNatal", q -> {
            int titular = q.cdUsuario();
            JsonArray lista = new JsonArray();
            List<JsonObject> todos = d.titularEDependentes(titular);
            for (JsonObject dep : todos) {
                if (dep == todos.get(0) || PreNatalRoutes.ativa(d, Json.inteiro(dep, "cdUsuario", 0)) != null) lista.add(dependente(d, titular, dep));
            }
            return Json.retorno(lista);
        });

        r.post("UsuarioResource/desvincularDepedente", q -> {
            JsonObject titular = d.usuarioExistente(q.cdUsuario());
            long dep = q.numero("cdUsuarioDependente");
            JsonArray lista = titular.has("dependentes") ? titular.getAsJsonArray("dependentes") : new JsonArray();
            if (!lista.remove(new com.google.gson.JsonPrimitive(dep))) {
                return Json.negocio("Este dependente não está vinculado a você.");
            }
            return Json.sucesso("Dependente desvinculado", d.nome(dep) + " não é mais seu dependente no aplicativo.");
        });

        r.post("UsuarioResource/pesquisarUsuarioParaCadastroDependente", q -> {
            JsonObject dep = procurarCidadao(d, q.corpo());
            if (dep == null) return Json.negocio("Nenhum cidadão encontrado com os dados informados.");
            return Json.retorno(dependente(d, q.cdUsuario(), dep));
        });

        r.post("UsuarioResource/salvarDependente", q -> {
            JsonObject dep = procurarCidadao(d, q.corpo());
            if (dep == null) return Json.negocio("Nenhum cidadão encontrado com os dados informados.");
            String erro = vincular(d, q.cdUsuario(), Json.inteiro(dep, "cdUsuario", 0));
            return erro != null ? Json.negocio(erro)
                    : Json.sucesso("Dependente adicionado", Json.texto(dep, "nmUsuario") + " agora é seu dependente no aplicativo.");
        });

        r.post("dependentes/sessao-ecidadao", q -> {
            String sessao = q.campo("sessaoCidadao");
            Integer cdDep = d.sessoes.cidadao(sessao);
            if (cdDep == null) return Resposta.erro(400, "A sessão do e-cidadão do dependente expirou. Tente novamente.");
            String erro = vincular(d, q.cdUsuario(), cdDep);
            d.sessoes.sair(sessao);
            return erro != null ? Resposta.erro(400, erro) : Resposta.vazia();
        });

        r.post("IdosoResource/buscarPacientesIdosos", q -> {
            JsonObject titular = d.usuarioExistente(q.cdUsuario());
            JsonArray lista = new JsonArray();
            if (titular.has("idosos")) {
                for (JsonElement cd : titular.getAsJsonArray("idosos")) {
                    JsonObject i = d.usuarioExistente(cd.getAsLong());
                    JsonObject unidade = d.unidade(Json.inteiro(i, "cdContrato", 0));
                    lista.add(Json.obj("cdUsuario", i.get("cdUsuario"), "nmUsuario", i.get("nmUsuario"), "nmMae", i.get("nmMae"),
                            "dtNascimento", i.get("dtNascimento"), "nrCpf", i.get("nrCpf"), "nrCartaoSus", i.get("nrCartaoSus"),
                            "nmFantasia", unidade == null ? null : unidade.get("nmFantasia"), "acamado", Json.bool(i, "acamado")));
                }
            }
            return Json.retorno(Json.obj("listaPacientesIdosos", lista,
                    "tituloDialogAcamado", "Paciente acamado",
                    "mensagemDialogAcamado", "A equipe da unidade de saúde será avisada para organizar o atendimento em casa. Deseja continuar?"));
        });
        r.post("IdosoResource/declararAcamado", q -> acamado(d, q, true));
        r.post("IdosoResource/declararNaoAcamado", q -> acamado(d, q, false));
    }

    private void registrarCadastro(Roteador r, Dados d) {
        r.livre("POST", "UsuarioResource/buscarDuvidasFrequentes", q -> Json.retorno(d.arquivo("cadastros").get("duvidasCadastro").deepCopy()));

        r.livre("POST", "UsuarioResource/buscarConfiguracaoAnaliseCadastroUsuarioVo", q -> Json.retorno(Json.obj(
                "labelTitulo", "Envie seus documentos para análise",
                "labelPrimeiraImagem", "Documento com foto", "tituloDialogPrimeiraImagem", "Documento com foto",
                "textoDialogPrimeiraImagem", "Fotografe a frente do seu RG ou CNH.",
                "labelSegundaImagem", "Comprovante de residência", "tituloDialogSegundaImagem", "Comprovante de residência",
                "textoDialogSegundaImagem", "Conta de água, luz ou telefone dos últimos 3 meses.",
                "observacao", "A análise leva até 3 dias úteis.", "tituloEmail", "E-mail para resposta")));

        r.livre("POST", "UsuarioResource/salvarNovoUsuario", q -> {
            JsonObject b = q.corpo();
            String cpf = q.campo("nrCpf").replaceAll("\\D", "");
            if (Json.achar(d.lista("usuarios", "usuarios"), "nrCpf", cpf) != null) {
                return Json.negocio("Já existe um cadastro com este CPF. Entre com o e-cidadão.");
            }
            JsonObject novo = Json.obj("cdUsuario", d.novoId(), "nmUsuario", q.campo("nmUsuario"), "nmUsuarioSocial", b.get("nmUsuarioSocial"),
                    "nmMae", b.get("nmMae"), "dtNascimento", q.campo("dtNascimento"), "tpSexo", b.get("tpSexo"), "nrCpf", cpf,
                    "nrCartaoSus", b.get("nrCartaoSus"), "dsEmail", b.get("dsEmail"), "nrDdd", b.get("nrDdd"), "nrTelefone", b.get("nrTelefone"),
                    "nrCep", b.get("nrCep"), "nrResidencia", b.get("nrResidencia"), "termoDeUsoAssinado", false, "situacaoCadastro", "EM_ANALISE");
            JsonObject cep = cep(d, Json.texto(b, "nrCep"));
            if (cep != null) novo.add("cdContrato", cep.get("cdContrato"));
            d.lista("usuarios", "usuarios").add(novo);
            return Json.retorno(Json.obj("abrirCadatroDocumentos", true));
        });

        r.livre("POST", "UsuarioResource/salvarAnaliseCadastro", q -> {
            JsonObject analise = q.corpo().deepCopy();
            analise.addProperty("situacao", "EM_ANALISE");
            d.lista("usuarios", "analisesCadastro").add(analise);
            return Json.sucesso("Cadastro enviado", "Seu cadastro foi enviado para análise. A resposta chegará no e-mail informado.");
        });

        r.livre("POST", "UsuarioResource/esqueciMinhaSenha", q -> {
            JsonObject u = Json.achar(d.lista("usuarios", "usuarios"), "nrCpf", String.valueOf(Json.texto(q.corpo(), "nrCpf")).replaceAll("\\D", ""));
            if (u == null || Json.texto(u, "dsEmail") == null) return Json.negocio("Nenhum cadastro com e-mail encontrado para este CPF.");
            String email = Json.texto(u, "dsEmail");
            return Json.sucesso("Recuperar senha", "Enviamos as instruções para " + email.charAt(0) + "***" + email.substring(email.indexOf('@')) + ".");
        });

        r.post("UsuarioResource/redefinirSenha", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            String atual = Json.texto(u, "senhaApp");
            if (atual != null && !atual.equals(Json.texto(q.corpo(), "senhaAtual"))) return Json.negocio("A senha atual não confere.");
            String nova = q.campo("novaSenha");
            if (!nova.equals(Json.texto(q.corpo(), "confirmarNovaSenha"))) return Json.negocio("A confirmação não é igual à nova senha.");
            u.addProperty("senhaApp", nova);
            return Json.sucesso("Senha", "Senha alterada com sucesso.");
        });

        r.put("usuario-mobile/senha/{cdUsuario}", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            String senha = q.campo("senha");
            if (!senha.equals(Json.texto(q.corpo(), "confirmacaoSenha"))) return Resposta.erro(400, "A confirmação não é igual à senha.");
            u.addProperty("senhaApp", senha);
            u.addProperty("dsEmail", q.campo("email"));
            return Json.valor("Senha cadastrada com sucesso.");
        });

        r.put("usuario-mobile/upload-documentos/{cdUsuario}", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            JsonObject b = q.corpo();
            u.add("documentosVerificacao", Json.obj("imFrenteDoc", b.get("imFrenteDoc"), "imVersoDoc", b.get("imVersoDoc"),
                    "imComprovanteResidencia", b.get("imComprovanteResidencia"), "cdNacionalidade", b.get("cdNacionalidade"),
                    "cdPaisOrigem", b.get("cdPaisOrigem"), "cdCondicao", b.get("cdCondicao"), "situacao", "EM_ANALISE"));
            if (Json.texto(b, "nrCep") != null) mudarEndereco(d, u, Json.texto(b, "nrCep"), Json.longo(b, "nrResidencia"));
            if (b.has("temAlgumaDeficiencia")) salvarDeficiencias(u, Json.bool(b, "temAlgumaDeficiencia"), b.get("deficiencias"));
            return Json.obj("mensagem", "Documentos enviados. A análise leva até 3 dias úteis.");
        });

        r.get("usuarios/{cdUsuario}/atualizacao/login", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            int idade = Period.between(Dados.lerData(Json.texto(u, "dtNascimento")), d.hoje).getYears();
            boolean genero = idade >= 16 && !u.has("cdIdentidadeGenero");
            boolean orientacao = idade >= 16 && !u.has("cdOrientacaoSexual");
            boolean deficiencia = !u.has("temDeficiencia");
            boolean escolaridade = idade >= 6 && !u.has("cdEscolaridade");
            boolean escola = idade <= 17 && !u.has("frequentaEscolaCreche");
            return Json.obj("atualizarIdentidadeGenero", genero, "atualizarOrientacaoSexual", orientacao,
                    "atualizarDeficiencia", deficiencia, "atualizarEscolaridade", escolaridade, "atualizarFrequetaEscolaCreche", escola,
                    "perguntaEscolaridade", escolaridade ? "Qual é a sua escolaridade?" : null,
                    "perguntaOrientacaoSexual", orientacao ? "Qual é a sua orientação sexual?" : null,
                    "perguntaIdentidadeGenero", genero ? "Qual é a sua identidade de gênero?" : null,
                    "perguntaDeficiencia", deficiencia ? "Você tem alguma deficiência?" : null,
                    "perguntaFrequentaEscolaCreche", escola ? "Frequenta escola ou creche?" : null);
        });
        r.put("usuarios/{cdUsuario}/identidade-genero", q -> resposta(d, q, "cdIdentidadeGenero",
                Json.bool(q.corpo(), "idAceiteInformar") ? q.numero("cdIdentidadeGenero") : 0));
        r.put("usuarios/{cdUsuario}/orientacao-sexual", q -> resposta(d, q, "cdOrientacaoSexual",
                Json.bool(q.corpo(), "idAceiteInformar") ? q.numero("cdOrientacaoSexual") : 0));
        r.put("usuarios/{cdUsuario}/escolaridade", q -> resposta(d, q, "cdEscolaridade", q.numero("cdEscolaridade")));
        r.put("usuarios/{cdUsuario}/frequenta-escola-creche", q -> {
            d.usuarioExistente(q.cdUsuario()).addProperty("frequentaEscolaCreche", Json.bool(q.corpo(), "frequentaEscolaCreche"));
            return Resposta.vazia();
        });
        r.put("usuarios/{cdUsuario}/deficiencias", q -> {
            salvarDeficiencias(d.usuarioExistente(q.cdUsuario()), Json.bool(q.corpo(), "temAlgumDeficiencia"), q.corpo().get("deficiencias"));
            return Resposta.vazia();
        });
        r.put("usuarios/{cdUsuario}/domicilio", q -> {
            if (cep(d, q.campo("nrCep")) == null) return Resposta.erro(400, "CEP não encontrado.");
            mudarEndereco(d, d.usuarioExistente(q.cdUsuario()), q.campo("nrCep"), q.numero("nrResidencia"));
            return Resposta.vazia();
        });
        r.put("usuarios/{cdUsuario}/raca-cor", q -> {
            JsonObject u = d.usuarioExistente(q.cdUsuario());
            JsonObject raca = Json.achar(d.lista("cadastros", "racaCores"), "cdRacaCor", q.numero("cdRacaCor"));
            if (raca == null) return Resposta.erro(400, "Raça/cor inválida.");
            if (Json.bool(raca, "exigeEtnia") && Json.longo(q.corpo(), "cdEtnia") == null) return Resposta.erro(400, "Informe a etnia.");
            u.add("cdRacaCor", raca.get("cdRacaCor"));
            u.add("cdEtnia", q.corpo().get("cdEtnia"));
            return Resposta.vazia();
        });
        r.put("divergencia-sexo-ecidadaos/usuario/{cdUsuario}", q -> {
            String sexo = q.campo("sexo");
            if (!sexo.equals("F") && !sexo.equals("M")) return Resposta.erro(400, "Sexo deve ser F ou M.");
            d.usuarioExistente(q.cdUsuario()).addProperty("tpSexo", sexo);
            return Resposta.vazia();
        });

        r.get("enderecos/unidade-saude/{nrCep}/{nrResidencia}", q -> {
            JsonObject e = endereco(d, q.varTexto("nrCep"), q.var("nrResidencia"));
            return e == null ? Resposta.erro(404, "CEP não encontrado.") : e;
        });
        r.post("EnderecoResource/buscarEnderecoEUnidadeSaude", q -> {
            Long nr = Json.longo(q.corpo(), "nrResidencia");
            JsonObject e = endereco(d, Json.texto(q.corpo(), "nrCep"), nr == null ? 0 : nr);
            if (e == null) return Json.obj("retornoMensagem", Json.mensagem("CEP", "CEP não encontrado. Confira o número.", "NEGOCIO"));
            JsonObject cadastro = q.corpo().deepCopy();
            for (var c : e.entrySet()) cadastro.add(c.getKey(), c.getValue());
            return Json.retorno(cadastro);
        });
    }

    private void registrarListas(Roteador r, Dados d) {
        String[][] listas = {{"raca-cores", "racaCores"}, {"deficiencias", "deficiencias"}, {"escolaridades", "escolaridades"},
                {"identidade-generos", "identidadeGeneros"}, {"orientacao-sexuais", "orientacaoSexuais"},
                {"nacionalidades", "nacionalidades"}, {"condicao-moradias", "condicoesMoradia"}};
        for (String[] l : listas) r.get(l[0], q -> d.lista("cadastros", l[1]).deepCopy());
        r.get("etnias", q -> filtroNome(d.lista("cadastros", "etnias"), "nmEtnia", q.query.get("nmEtnia")));
        r.get("paises", q -> filtroNome(d.lista("cadastros", "paises"), "nmPais", q.query.get("nmPais")));
    }

    /** InformacaoUsuarioVo of a user: personal data, contacts, address and the health unit. */
    static JsonObject informacao(Dados d, JsonObject u) {
        int cd = Json.inteiro(u, "cdUsuario", 0);
        JsonObject unidade = d.unidade(Json.inteiro(u, "cdContrato", 0));
        String telUnidade = unidade == null ? null : Json.texto(unidade, "dsTelefone");
        boolean titular = u.has("dependentes") || u.has("idosos");
        int idade = Period.between(Dados.lerData(Json.texto(u, "dtNascimento")), d.hoje).getYears();
        boolean pendente = u.has("ecidadao") && u.getAsJsonObject("ecidadao").size() > 0;
        return Json.obj("cdUsuarioContato", cd, "cdUsuario", cd, "nmUsuario", u.get("nmUsuario"),
                "nmPerfil", titular ? "Titular" : "Usuário", "nmMae", u.get("nmMae"), "dtNascimento", u.get("dtNascimento"),
                "dsEmail", u.get("dsEmail"), "nrDdd", u.get("nrDdd"), "nrTelefone", u.get("nrTelefone"),
                "nrDddCelular", u.get("nrDddCelular"), "nrTelefoneCelular", u.get("nrTelefoneCelular"),
                "nrDddContato", u.get("nrDddCelular"), "nrTelefoneContato", u.get("nrTelefoneCelular"),
                "dsEndereco", enderecoTexto(d, u), "dsSituacao", Json.bool(u, "bloqueado") ? "Bloqueado" : "Ativo",
                "imgFotoUsuario", u.get("imgFotoUsuario"), "dsIdade", idade(Dados.lerData(Json.texto(u, "dtNascimento")), d.hoje),
                "nrRg", u.get("nrRg"), "nrCpf", u.get("nrCpf"), "nrCartaoSus", u.get("nrCartaoSus"),
                "dsTelefoneContato", telefone(u, "nrDddCelular", "nrTelefoneCelular"), "dsCelular", telefone(u, "nrDddCelular", "nrTelefoneCelular"),
                "dsTelefone", telefone(u, "nrDdd", "nrTelefone"),
                "nmFantasia", unidade == null ? null : unidade.get("nmFantasia"), "cdContrato", u.get("cdContrato"),
                "dsTelefoneUnidadeExibicao", telUnidade == null ? null : formatarTelefone(telUnidade), "dsTelefoneUnidadeDiscagem", telUnidade,
                "utilizarSenha", false, "exibirMeuPreNatal", Json.bool(u, "exibirMeuPreNatal"),
                "exibirBotaoMeuPreNatal", "F".equals(Json.texto(u, "tpSexo")) && idade >= 10,
                "nmUsuarioSocial", u.get("nmUsuarioSocial"), "exibirCampoSenhaAtual", u.has("senhaApp"),
                "gestanteAcompanhada", gestanteAcompanhada(d, cd), "existeAlteracaoECidadao", pendente,
                "dsBotaoAtualizarECidadao", pendente ? "Ver alterações" : null,
                "dsSecaoAtualizarECidadao", pendente ? "Há dados novos no e-cidadão para você confirmar." : null);
    }

    /** A followed pregnancy of the user is active in prenatal.json. */
    static boolean gestanteAcompanhada(Dados d, int cdUsuario) {
        for (JsonElement e : d.lista("prenatal", "gestacoes")) {
            JsonObject g = e.getAsJsonObject();
            if (Json.doUsuario(g, cdUsuario) && Json.bool(g, "ativa") && Json.bool(g, "acompanhada")) return true;
        }
        return false;
    }

    static String idade(LocalDate nascimento, LocalDate hoje) {
        Period p = Period.between(nascimento, hoje);
        if (p.getYears() > 0) return p.getYears() + (p.getYears() == 1 ? " ano" : " anos");
        return p.getMonths() + (p.getMonths() == 1 ? " mês" : " meses");
    }

    static String formatarTelefone(String numero) {
        String n = numero.replaceAll("\\D", "");
        if (n.length() == 10) return "(" + n.substring(0, 2) + ") " + n.substring(2, 6) + "-" + n.substring(6);
        if (n.length() == 11) return "(" + n.substring(0, 2) + ") " + n.substring(2, 7) + "-" + n.substring(7);
        return numero;
    }

    private static String telefone(JsonObject u, String ddd, String numero) {
        String n = Json.texto(u, numero);
        return n == null ? null : formatarTelefone(Json.texto(u, ddd) + n);
    }

    static String enderecoTexto(Dados d, JsonObject u) {
        if (Json.texto(u, "dsEndereco") != null) return Json.texto(u, "dsEndereco");
        JsonObject c = cep(d, Json.texto(u, "nrCep"));
        if (c == null) return null;
        String cep = Json.texto(c, "nrCep");
        return Json.texto(c, "dsLogradouro") + ", " + Json.longo(u, "nrResidencia") + " - " + Json.texto(c, "dsBairro")
                + " - CEP " + cep.substring(0, 5) + "-" + cep.substring(5);
    }

    private static JsonObject cep(Dados d, String nrCep) {
        return nrCep == null ? null : Json.achar(d.lista("cadastros", "ceps"), "nrCep", nrCep.replaceAll("\\D", ""));
    }

    /** EnderecoUnidadeResponseVo: the address of a CEP and number, and the health unit that serves it. */
    private static JsonObject endereco(Dados d, String nrCep, long nrResidencia) {
        JsonObject c = cep(d, nrCep);
        if (c == null) return null;
        JsonObject unidade = d.unidade(Json.inteiro(c, "cdContrato", 0));
        JsonObject u = Json.obj("nrCep", c.get("nrCep"), "nrResidencia", nrResidencia);
        return Json.obj("nrCep", c.get("nrCep"), "nrResidencia", nrResidencia, "dsEndereco", enderecoTexto(d, u),
                "nmFantasia", unidade.get("nmFantasia"), "dsEnderecoUMS", unidade.get("dsEndereco"), "cdContrato", unidade.get("cdContrato"),
                "nrLongitude", unidade.get("nrLongitude"), "nrLatitude", unidade.get("nrLatitude"));
    }

    private static void mudarEndereco(Dados d, JsonObject u, String nrCep, Long nrResidencia) {
        JsonObject c = cep(d, nrCep);
        if (c == null) return;
        u.add("nrCep", c.get("nrCep"));
        u.addProperty("nrResidencia", nrResidencia);
        u.add("cdContrato", c.get("cdContrato"));
        u.remove("dsEndereco");
    }

    private static void salvarDeficiencias(JsonObject u, boolean tem, JsonElement lista) {
        u.addProperty("temDeficiencia", tem);
        u.add("deficiencias", tem && lista != null ? lista : new JsonArray());
    }

    private static Object resposta(Dados d, Requisicao q, String campo, long valor) {
        d.usuarioExistente(q.cdUsuario()).addProperty(campo, valor);
        return Resposta.vazia();
    }

    private static JsonArray filtroNome(JsonArray lista, String campo, String nome) {
        String busca = nome == null ? "" : nome.toLowerCase();
        return Json.filtrar(lista, o -> Json.texto(o, campo).toLowerCase().contains(busca));
    }

    /** AtualizacaoDadosUsuarioECidadaoResponse: the app's data beside the newer e-cidadão data. */
    private static JsonObject alteracoesEcidadao(Dados d, JsonObject u) {
        JsonObject novos = u.has("ecidadao") ? u.getAsJsonObject("ecidadao") : new JsonObject();
        JsonObject resposta = new JsonObject();
        JsonObject secoes = Json.obj("informacaoPessoal", Json.obj("dsTitulo", "Informações pessoais"),
                "endereco", Json.obj("dsTitulo", "Endereço"), "documento", Json.obj("dsTitulo", "Documentos"),
                "contato", Json.obj("dsTitulo", "Contato"));
        boolean algum = false;
        for (String[] c : CAMPOS_ECIDADAO) {
            if (!novos.has(c[0])) continue;
            JsonObject secao = secoes.getAsJsonObject(c[1]);
            secao.add(c[2] + "Atual", c[0].equals("dsEndereco") ? Json.valor(enderecoTexto(d, u)) : u.get(c[0]));
            secao.add(c[2] + "Novo", novos.get(c[0]));
            secao.addProperty("alterado", true);
            algum = true;
        }
        String[][] flags = {{"informacaoPessoal", "atualizacaoDadosPessoais"}, {"endereco", "atualizacaoEndereco"},
                {"documento", "atualizacaoDocumento"}, {"contato", "atualizacaoContato"}};
        for (String[] f : flags) {
            JsonObject secao = secoes.getAsJsonObject(f[0]);
            boolean alterado = secao.remove("alterado") != null;
            resposta.addProperty(f[1], alterado);
            if (alterado) resposta.add(f[0], secao);
        }
        resposta.addProperty("dsMensagemAtualizacao", algum
                ? "Encontramos dados mais novos no e-cidadão. Deseja atualizar o seu cadastro no aplicativo?"
                : "Seu cadastro está igual ao do e-cidadão.");
        return resposta;
    }

    /** UsuarioDependenteVo of a dependent of the holder. */
    private static JsonObject dependente(Dados d, int titular, JsonObject dep) {
        JsonObject unidade = d.unidade(Json.inteiro(dep, "cdContrato", 0));
        return Json.obj("cdUsuario", titular, "cdUsuarioDependente", dep.get("cdUsuario"), "nmUsuarioDependente", dep.get("nmUsuario"),
                "nmMaeDependente", dep.get("nmMae"), "dtNascimentoDependente", dep.get("dtNascimento"), "nrCpfDependente", dep.get("nrCpf"),
                "nrCartaoSusDependente", dep.get("nrCartaoSus"), "imgFotoUsuarioDependente", dep.get("imgFotoUsuario"),
                "nmFantasia", unidade == null ? null : unidade.get("nmFantasia"), "utilizarSenha", false);
    }

    private static JsonObject procurarCidadao(Dados d, JsonObject b) {
        Long cd = Json.longo(b, "cdUsuarioDependente");
        if (cd != null) return d.usuario(cd);
        for (String[] c : new String[][]{{"nrCpfDependente", "nrCpf"}, {"nrCartaoSusDependente", "nrCartaoSus"}}) {
            String v = Json.texto(b, c[0]);
            if (v != null && !v.isBlank()) return Json.achar(d.lista("usuarios", "usuarios"), c[1], v.replaceAll("\\D", ""));
        }
        return null;
    }

    /** Links a citizen as the holder's dependent; gives the refusal message or null. */
    private static String vincular(Dados d, int titular, int cdDependente) {
        if (titular == cdDependente) return "Você não pode ser seu próprio dependente.";
        JsonObject t = d.usuarioExistente(titular);
        if (!t.has("dependentes")) t.add("dependentes", new JsonArray());
        for (JsonElement e : t.getAsJsonArray("dependentes")) {
            if (e.getAsInt() == cdDependente) return d.nome(cdDependente) + " já é seu dependente.";
        }
        t.getAsJsonArray("dependentes").add(cdDependente);
        return null;
    }

    private static Object acamado(Dados d, Requisicao q, boolean acamado) {
        long cdIdoso = q.numero("cdUsuario");
        JsonObject titular = d.usuarioExistente(q.usuarioSessao);
        boolean vinculado = false;
        if (titular.has("idosos")) {
            for (JsonElement e : titular.getAsJsonArray("idosos")) vinculado |= e.getAsLong() == cdIdoso;
        }
        if (!vinculado) return Json.negocio("Este paciente não está vinculado a você.");
        d.usuarioExistente(cdIdoso).addProperty("acamado", acamado);
        return Json.sucesso("Paciente idoso", d.nome(cdIdoso) + (acamado ? " foi declarado acamado. A unidade de saúde será avisada."
                : " não está mais declarado como acamado."));
    }
}
