/*
 * Compile-time constants (buffer size, image file suffix, preference keys, code tables in nested
 * interfaces) together with mutable static state shared across the app: the application Context,
 * the logged-in user, feature flags and session values. `AppUtil` reads `context` for files,
 * resources, strings and the content resolver, and its `parseUser` fills `usuario` and several
 * flags. The fields have no synchronization, and they default to false or null unless initialized
 * here.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.app;

import android.content.Context;

import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.CabecalhoMeuPreNatalVo;

import java.net.Proxy;
import java.util.List;

public class Constants {
    /**
     * Chunk size of 64 KiB used by `AppUtil.readByteArrayFromInput`.
     */
    public static final int MEDIA_INPUT_BUFFER = 65536;
    /**
     * Suffix after "usuario" or a user code in photo file names; circular copies insert "_R"
     * before it.
     */
    public static final String IMAGE_FILE_NAME = "_img.jpg";

    public static final String PROVIDER = "br.org.galnonix.ici.saudeja.curitiba.fileprovider";

    public static final String PROPERTY_PREFERENCES_TOKEN_LOGIN = "TOKEN_LOGIN";
    public static final String PROPERTY_PREFERENCES_USUARIO_VO = "USUARIO_VO";
    public static final String PROPERTY_PREFERENCES_TIPO_ACESSO = "TIPO_ACESSO";
    public static final String PROPERTY_TOKEN_ACESSO = "TOKEN_ACESSO";
    public static final String ATUALIZACAO_DADOS_ECIDADAO = "ATUALIZACAO-ECIDADAO";

    public interface MIME {
        String IMAGE = "image/*";
    }

    public interface TIPO_ATENDIMENTO {
        int CLINICO = 0;
        int ODONTOLOGICO = 1;
        int VACINA = 2;
        int CONSULTA_ATENDIMENTO = 3;
        int MENSAGEM = 4;
        int URGENCIA = 5;
        int EMERGENCIA = 6;
        int UNIDADE = 7;
        int PRE_NATAL = 8;
        int RESULTADO_TESTE = 9;
        int CORONAVIRUS = 19;
        int VACINACAO_DRIVE_THRU = 9;
    }

    public interface TIPO_ATENDIMENTO_TOKEN {
        String CLINICO = "ENFERMAGEM";
        String ODONTOLOGICO = "ODONTOLOGIA";
        String AGENDADOS = "AGENDADOS";
        String AVALIACAO = "AVALIACAO";
        String MONITORAMENTO = "MONITORAMENTO";
    }

    public interface TIPO_SEXO {
        int MASCULINO = 1;
        int FEMININO = 2;
    }

    /**
     * Must be assigned before any `AppUtil` call that reads it, because those calls throw while it
     * is null.
     */
    public static Context context;
    /**
     * Must be non-null before `AppUtil.parseUser` writes into it.
     */
    public static UsuarioVo usuario;
    public static boolean loginOk;

    public static boolean exibirBotaoMeuPreNatal;
    public static boolean exibirMeuPreNatal;
    public static boolean exibirCampoSenhaAtual;
    public static boolean gestanteAcompanhada;
    public static boolean exibirGlicosimetro;
    public static boolean exibirAtendimentosCoronavirus;
    public static boolean exibirMonitoramentoCovid;
    public static boolean exibirComunicadoIsolamentoDomiciliar;
    public static boolean exibirLinkDoctoralia;
    public static boolean exibirCardIdoso;
    public static boolean requisitarNovaSenha;
    /**
     * These two flags start true; the other booleans start false.
     */
    public static boolean exibirCardQtdMensagens = true;
    public static boolean exibirDialogComorbidades = true;
    public static boolean exibirMsgUsuarioPertenceGrupoComorbidades;
    public static String dsTituloMsgGrupoComorbidades;
    public static String msgUsuarioPertenceGrupoComorbidades;
    public static String urlInfoVacina;

    public static List<String> listaFuncionalidadeBloqueada;
    public static boolean novoTokenLogin = true;

    public static DependenteVo usuarioMeuPreNatal;
    public static CabecalhoMeuPreNatalVo cabecalhoMeuPreNatalVo;
    public static boolean existeGestacaoAtiva;
    public static boolean permiteAdicionarFotosGaleria;
    public static String msgNaoPermiteAdicionarFotosGaleria;
    public static String nmMaternidade;
    public static String nmSocial;
    public static String nmPerfil;
    public static String msgRequisitarNovaSenha;
    public static String tituloMsgRequisitarNovaSenha;

    /**
     * Start as empty strings rather than null.
     */
    public static String dsSecaoAtualizarECidadao = "";
    public static String dsBotaoAtualizarECidadao = "";

    public static boolean existeAlteracaoECidadao;

    public static boolean isLoginTerceiro;
    public static String guidLoginTerceiro;
    public static String sessaoUsuario;

    public static Proxy proxy;

    public static String dsChaveAcessoWbs;

    public static String _aut;
    public static String tokenSessaoEcidadao;
}
