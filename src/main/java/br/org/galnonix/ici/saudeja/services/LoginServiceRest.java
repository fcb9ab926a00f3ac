/*
 * Wraps the app's login and user-profile REST endpoints in a single shared service object built on
 * BaseServiceRest. Callers obtain the instance through getInstance, which stores the access token
 * and optionally the user code on that shared object before any request runs. GET methods join
 * getBaseUrl() to a path and call executaGet or executaGetG. POST and PUT methods hand a relative
 * path and a body object to executaPost or doPut. Several PUT methods build their path from the
 * stored cdUsuario, so the instance must be fetched with the user-code overload before calling
 * them.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;
import android.util.Log;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.BaseRetornoOk;
import br.org.galnonix.ici.saudeja.vo.common.Mensagem;
import br.org.galnonix.ici.saudeja.vo.emergencia.PerguntasObrigatoriasResponse;
import br.org.galnonix.ici.saudeja.vo.input.LoginVo;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.RespostaLoginVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.AtualizacaoDocumentosVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAdicionaDependente;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuario;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoUnidadeSaudeVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesCondicoesMoradiasVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesDeficienciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesEcidadaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesEtniaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesNacionalidadeVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesPaisesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesRacaCorVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacoesVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPesquisaUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoSairEcidadao;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.usuario.RacaCorVo;
import br.org.galnonix.ici.saudeja.vo.usuario.SexoVo;

import com.google.gson.Gson;

import java.net.Proxy;

/**
 * Single shared client; every caller of getInstance receives the same object and therefore shares
 * its token and cdUsuario.
 */
public class LoginServiceRest extends BaseServiceRest {

    /**
     * Created lazily on the first getInstance call; the Context and Proxy passed to later calls
     * are ignored because construction happens only once.
     */
    private static LoginServiceRest instance = null;
    private final String WEB_SERVICE_ECIDADAO_URL = "login-ecidadao";

    /**
     * Paths are used two ways: GET methods prefix them with getBaseUrl(), while POST/PUT methods
     * pass them to executaPost or doPut unchanged; {0} and {cdUsuario} are placeholders filled
     * with String.replace.
     */
    private final String WEB_SERVICE_LOGIN_ECIDADAO = "/login-ecidadao";
    private final String WEB_SERVICE_ATUALIZA_DADOS_ECIDADAO = "/usuario-ecidadaos/usuario/{0}";
    private final String WEB_SERVICE_ATUALIZAR_DADOS_ECIDADAO= "/usuario-ecidadaos/atualizar";
    private final String WEB_SERVICE_ADICIONA_DEPENDENTE= "/dependentes/sessao-ecidadao";
    private final String WEB_SERVICE_SAIR_ECIDADAO = "/login-ecidadao/sair";
    private final String WEB_SERVICE_ATUALIZAR_USUARIO_PERFIL = "/usuarios/edicao-usuario";
    private final String WEB_SERVICE_ATUALIZAR_SEXO = "/divergencia-sexo-ecidadaos/usuario/";
    private final String WEB_SERVICE_ATUALIZAR_ENDERECO_DOMICILIO = "usuarios/{cdUsuario}/domicilio";
    private final String WEB_SERVICE_LISTA_RACA_COR = "/raca-cores";
    private final String WEB_SERVICE_ATUALIZA_RACA_COR = "/usuarios/{cdUsuario}/raca-cor";
    private final String WEB_SERVICE_LISTA_ETNIA = "/etnias";
    private final String WEB_SERVICE_LISTAR_VACINAS = "vacina-covids/";
    private final String WEB_SERVICE_LISTAR_INFO_ECIDADAO = "login-ecidadao/informacao-mudanca-login";
    private final String WEB_SERVICE_LISTAR_DEFICIENCIA = "deficiencias";
    private final String WEB_SERVICE_LISTAR_NACIONALIDADES = "nacionalidades";
    private final String WEB_SERVICE_LISTAR_PAISES = "paises?nmPais=";
    private final String WEB_SERVICE_LISTAR_CONDICOES_MORADIAS = "condicao-moradias";
    private final String WEB_SERVICE_UNIDADES_SAUDE_CEP =  "enderecos/unidade-saude/";
    private final String WEB_SERVICE_CADASTRO_DOCUMENTOS = "usuario-mobile/upload-documentos/";
    private final String WEB_SERVICE_PERGUNTAS_OBRIGATORIAS = "EmergenciaResource/buscarPerguntaRespostaAtendimentoUrgencia";

    /**
     * Overwrites the shared token and resets cdUsuario to null, so any holder of the instance now
     * sends this token and has no user code until the other overload is called.
     */
    public static synchronized LoginServiceRest getInstance(Context context, Proxy proxy, String token ) {
        if (instance == null) {
            instance = new LoginServiceRest(context, proxy);
        }
        instance.tokenAcessoHeader = token;
        instance.cdUsuario = null;
        return instance;
    }

    /**
     * Same as the other overload but stores the given cdUsuario, which the domicile, race/colour,
     * sex and document updates build their paths from.
     */
    public static synchronized LoginServiceRest getInstance(Context context, Proxy proxy, String token, Long cdUsuario ) {
        if (instance == null) {
            instance = new LoginServiceRest(context, proxy);
        }
        instance.tokenAcessoHeader = token;
        instance.cdUsuario = cdUsuario;
        return instance;
    }

    private LoginServiceRest(Context context, Proxy proxy) {
        super(context,proxy);
    }

    public void adicionarDependente(RetornoAdicionaDependente adicionarDependente) throws Exception{
        // The decoded RespostaLoginVo is discarded; the method only succeeds or throws.
        executaPost(RespostaLoginVo.class,WEB_SERVICE_ADICIONA_DEPENDENTE,adicionarDependente);
    }

    public RetornoAtualizaUsuarioVo atualizaDadosECidadao(long cdUsuario) throws ServiceException {
        // Uses the cdUsuario argument, not the stored field; for example, 42 gives getBaseUrl() +
        // "/usuario-ecidadaos/usuario/42".
        String pathUrl = getBaseUrl() + WEB_SERVICE_ATUALIZA_DADOS_ECIDADAO.replace("{0}",String.valueOf(cdUsuario));
        return executaGet(RetornoAtualizaUsuarioVo.class, pathUrl);
    }

    public RetornoInformacaoUsuarioVo atualizaEnderecoDomicio(String nrResidencia, String nrCep) throws Exception{
        CadastroUsuarioVo cadastroUsuario = new CadastroUsuarioVo();
        cadastroUsuario.nrCep = nrCep;
        cadastroUsuario.nrResidencia  = nrResidencia;

        // Requires cdUsuario set through the four-argument getInstance; when it is null,
        // toString() throws NullPointerException before any request is made.
        String url = WEB_SERVICE_ATUALIZAR_ENDERECO_DOMICILIO.replace("{cdUsuario}", cdUsuario.toString());

        return doPut(url, cadastroUsuario, RetornoInformacaoUsuarioVo.class);
    }

    /**
     * A cdRacaCorIndigena of 0 means no indigenous code: (5, 0) sends RacaCorVo(5), while (5, 3)
     * sends RacaCorVo(5, 3).
     */
    public RetornoInformacaoUsuarioVo atualizaRacaCor(int cdRacaCor, int cdRacaCorIndigena) throws Exception{
        RacaCorVo racaCor = new  RacaCorVo(cdRacaCor);

        if (cdRacaCorIndigena != 0) {
            racaCor = new RacaCorVo(cdRacaCor,cdRacaCorIndigena);
        }

        // Like the domicile update, this dereferences the stored cdUsuario and throws
        // NullPointerException when it was not set.
        String url = WEB_SERVICE_ATUALIZA_RACA_COR.replace("{cdUsuario}", cdUsuario.toString());

        return doPut(url, racaCor, RetornoInformacaoUsuarioVo.class);
    }

    public RetornoInformacaoUsuarioVo atualizaSexo(String sexo) throws Exception{
        SexoVo genero = new SexoVo();
        genero.sexo = sexo;
        // The user code is appended by string concatenation rather than a placeholder, e.g.
        // cdUsuario 42 gives "/divergencia-sexo-ecidadaos/usuario/42".
        return  doPut(WEB_SERVICE_ATUALIZAR_SEXO + cdUsuario, genero, RetornoInformacaoUsuarioVo.class);
    }

    public Mensagem atualizarDocumentos(AtualizacaoDocumentosVo atualizaDocumento) throws Exception{

        String solicita = WEB_SERVICE_CADASTRO_DOCUMENTOS+cdUsuario;
        // The JSON built here is used only to log its character count; the request itself is given
        // the original object, not this string.
        Gson toJson = new Gson();
        String json = toJson.toJson(atualizaDocumento);
        Log.i("atualizarDocumentos", "tamanho do json: " + json.length());

        return  doPut(solicita, atualizaDocumento, Mensagem.class);
    }

    public RetornoInformacaoUsuarioVo atualizarPerfilUsuario(InformacaoUsuarioVo informacaoUsuario ) throws Exception {
        return doPut(WEB_SERVICE_ATUALIZAR_USUARIO_PERFIL, informacaoUsuario, RetornoInformacaoUsuarioVo.class);
    }

    public RetornoInformacoesCondicoesMoradiasVo buscarCondicoesMoradias() throws Exception{
        String pathUrl = getBaseUrl() + WEB_SERVICE_LISTAR_CONDICOES_MORADIAS;
        return executaGetG(RetornoInformacoesCondicoesMoradiasVo.class,pathUrl);
    }

    public RetornoInformacoesDeficienciaVo buscarDeficiencia() throws Exception{
        String pathUrl = getBaseUrl() + WEB_SERVICE_LISTAR_DEFICIENCIA;
        return executaGetG(RetornoInformacoesDeficienciaVo.class,pathUrl);
    }

    public RetornoInformacoesNacionalidadeVo buscarNacionalidade() throws Exception{
        String pathUrl = getBaseUrl() +  WEB_SERVICE_LISTAR_NACIONALIDADES;
        return executaGetG(RetornoInformacoesNacionalidadeVo.class,pathUrl);
    }

    public RetornoInformacoesPaisesVo buscarPaises(String nmPais) throws Exception{
        // nmPais is appended as-is after the "nmPais=" query key, with no URL encoding in this
        // method.
        String pathUrl = getBaseUrl() + WEB_SERVICE_LISTAR_PAISES+nmPais;
        return executaGetG(RetornoInformacoesPaisesVo.class,pathUrl);
    }

    public PerguntasObrigatoriasResponse buscarPerguntasEmergencia() throws Exception{
        // The question list is fetched with a POST that carries a null body.
        return executaPost(PerguntasObrigatoriasResponse.class,
                WEB_SERVICE_PERGUNTAS_OBRIGATORIAS, null);
    }

    public RetornoInformacaoUnidadeSaudeVo buscarUnidadeSaude(String nnCep, String name)throws Exception{
        // The path takes name first and the CEP second, the reverse of the parameter order:
        // ("12345000", "x") gives getBaseUrl() + "enderecos/unidade-saude/x/12345000".
        String pathUrl = getBaseUrl() +  WEB_SERVICE_UNIDADES_SAUDE_CEP + name + "/" + nnCep;
        return executaGet(RetornoInformacaoUnidadeSaudeVo.class,  pathUrl);
    }

    /**
     * Posts the confirmation, ignores the decoded response and returns a locally built result
     * whose mensagem is "Ok" whenever executaPost does not throw.
     */
    public BaseRetornoOk confirmaAtualizacaoDadosECidadao(long cdUsuario, String atualizar) throws Exception {

        RetornoAtualizaUsuario atualizaUsuario = new RetornoAtualizaUsuario();
        atualizaUsuario.atualizar = atualizar;
        atualizaUsuario.cdUsuario= cdUsuario;
        executaPost(RetornoAtualizaUsuarioVo.class,WEB_SERVICE_ATUALIZAR_DADOS_ECIDADAO,atualizaUsuario);

        BaseRetornoOk baseOk = new BaseRetornoOk();
        baseOk.mensagem = "Ok";

        return baseOk;
    }


    public RespostaLoginVo efetuarLoginECidadao(LoginVo loginVo) throws ServiceException {

        // Sends the LoginVo body and returns the server's RespostaLoginVo; it does not store the
        // returned data on this instance.
        return executaPost(RespostaLoginVo.class, WEB_SERVICE_LOGIN_ECIDADAO, loginVo);
    }

    public RetornoPesquisaUsuarioVo getUrlEcidadao()throws ServiceException{
        // Uses the constant without a leading slash, unlike the login POST path.
        String pathUrl = getBaseUrl() +  WEB_SERVICE_ECIDADAO_URL;
        return executaGet(RetornoPesquisaUsuarioVo.class,  pathUrl);
    }

    public RetornoInformacoesEtniaVo listaEtnia(String nmEtnia)throws Exception{
        // nmEtnia goes into the query string unencoded; an empty string still sends "?nmEtnia=".
        String pathUrl = getBaseUrl() +  WEB_SERVICE_LISTA_ETNIA + "?nmEtnia=" + nmEtnia;
        return executaGetG(RetornoInformacoesEtniaVo.class,  pathUrl);
    }

    public RetornoInformacoesRacaCorVo listaRacaCor()throws Exception{
        String pathUrl = getBaseUrl() +  WEB_SERVICE_LISTA_RACA_COR;
        return executaGetG(RetornoInformacoesRacaCorVo.class,  pathUrl);
    }

    public RetornoInformacoesVacinaVo listaVacinas(long cdChaveUnica) throws Exception{
        // cdChaveUnica is appended directly after the trailing slash of "vacina-covids/".
        String pathUrl = getBaseUrl() +  WEB_SERVICE_LISTAR_VACINAS+ cdChaveUnica;
        return executaGet(RetornoInformacoesVacinaVo.class, pathUrl);
    }

    public RetornoInformacoesEcidadaoVo listainfoEcidadao()throws Exception{
        String pathUrl = getBaseUrl() +  WEB_SERVICE_LISTAR_INFO_ECIDADAO;
        return executaGet(RetornoInformacoesEcidadaoVo.class,  pathUrl);
    }

    public void sairEcidadao(RetornoSairEcidadao sairEcidadao) throws ServiceException{
        // Like adicionarDependente, the logout response is decoded as RespostaLoginVo and
        // discarded; this method does not clear the stored token or cdUsuario.
        executaPost(RespostaLoginVo.class, WEB_SERVICE_SAIR_ECIDADAO, sairEcidadao);
    }
}
