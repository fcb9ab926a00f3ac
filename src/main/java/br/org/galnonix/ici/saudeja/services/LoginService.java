package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.common.type.RetornoFireBaseAtualizarToken;
import br.org.galnonix.ici.saudeja.vo.common.type.RetornoFirebaseListaTopicos;
import br.org.galnonix.ici.saudeja.vo.input.LoginVo;
import br.org.galnonix.ici.saudeja.vo.output.RespostaLoginVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoLoginVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPesquisaUsuarioVo;

import java.net.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Serviço relacionado ao login do aplicativo.
 *
 */
public class LoginService extends BaseService {

    private static LoginService instance;
   
    private final String WEB_SERVICE_REALIZAR_LOGIN = "LoginResource/realizarLogin";
    private final String WEB_SERVICE_REALIZAR_LOGIN_TOKEN = "LoginResource/realizarLoginToken";
    private final String WEB_SERVICE_ATUALIZAR_TOKEN_FIREBASE = "LoginResource/atualizarTokenFireBase";
    /**
     * This is an absolute URL, not joined to the base URL. IID_KEY is a placeholder replaced in
     * retornaListaTopicosFireBase.
     */
    private final String URL_GET_FIREBASE_LIST_TOPICS = "https://iid.googleapis.com/iid/info/IID_KEY?details=true";
    private final String WEB_SERVICE_REALIZAR_LOGIN_C_TOKEN = "LoginResource/realizarLoginComToken";
    private final String WEB_SERVICE_ECIDADAO_URL = "login-ecidadao";
    private final String WEB_SERVICE_LOGIN_ECIDADAO = "/login-ecidadao";


    private LoginService(final Context context, final Proxy proxy) {
        super(context, proxy);
    }

    /**
     * @param context Contexto.
     * @param proxy   Proxy.
     * @param tokenAcesso Token de autenticação.
     * @return Singleton de service.
     */
    public static synchronized LoginService getInstance(final Context context,
                                                         final Proxy proxy, final String tokenAcesso) {
        if (instance == null) {
            instance = new LoginService(context, proxy);
        }
        // The token is replaced on every call, and the user id is always cleared. Login requests
        // from this instance therefore never carry a user id.
        instance.tokenAcessoHeader = tokenAcesso;
        instance.cdUsuario = null;

        return instance;
    }

    /**
     * Returns the MD5 digest of s as 32 lowercase hex characters, or "" if MD5 is unavailable.
     */
    private final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            // getBytes() uses the platform default charset, and a null s throws
            // NullPointerException.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // The mask stops sign extension. Byte -1 would give "ffffffff" without it; with
                // it, 255 gives "ff".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads to two digits so every byte takes exactly two characters. Byte 0x0A gives
                // "a", padded to "0a".
                while (h.length() < 2) {
                    h = "0" + h;
                }
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; the caller gets "" rather than an exception.
        return "";
    }

    /**
     * Atualiza ou registra o Token do Firebase no servidor.
     * @param loginVo Dados de login.
     * @return Retorno da execução.
     */
    public RetornoFireBaseAtualizarToken atualizarTokenFireBase(final LoginVo loginVo) throws ServiceException {
        return executaPost(RetornoFireBaseAtualizarToken.class,  WEB_SERVICE_ATUALIZAR_TOKEN_FIREBASE, loginVo);
    }

    /**
     * Realiza o login do cidadão.
     * @param loginVo Dados de login.
     * @return Retorno da execução.
     */
    public RetornoLoginVo efetuarCidadaoLoginVo(final LoginVo loginVo) throws ServiceException {
        return executaPost(RetornoLoginVo.class, WEB_SERVICE_REALIZAR_LOGIN, loginVo);
    }

    /**
     * Realiza o login do cidadão com token.
     * @param loginVo Dados de login.
     * @return Retorno da execução.
     */
    public RetornoLoginVo efetuarCidadaoLoginVoComToken(final LoginVo loginVo) throws ServiceException {
        return executaPost(RetornoLoginVo.class, WEB_SERVICE_REALIZAR_LOGIN_C_TOKEN, loginVo);
    }

    /**
     * Realiza o login do cidadão por token.
     * @param loginVo Dados de login.
     * @return Retorno da execução.
     */
    public RetornoLoginVo efetuarCidadaoLoginVoToken(final LoginVo loginVo) throws ServiceException {
        return executaPost(RetornoLoginVo.class, WEB_SERVICE_REALIZAR_LOGIN_TOKEN, loginVo);
    }


    /**
     * faz login no E-Cidadao.
     *
     * @param loginVo Dados de login.
     * @return Retorno da execução.
     */
    public RespostaLoginVo efetuarLoginECidadao(final LoginVo loginVo) throws ServiceException {
        return executaPost(RespostaLoginVo.class, WEB_SERVICE_LOGIN_ECIDADAO, loginVo);
    }

    /**
     * Recupera a url do ecidadao.
     *
     * @return Retorno com a url.
     */
    public RetornoPesquisaUsuarioVo getUrlEcidadao() throws ServiceException {
        // The URL becomes the base URL followed by "login-ecidadao".
        final StringBuilder urlService = new StringBuilder(getBaseUrl());
        urlService.append(WEB_SERVICE_ECIDADAO_URL);

        return executaGet(RetornoPesquisaUsuarioVo.class, urlService.toString());
    }

    /**
     * Retorna a lista de topicos do firebase.
     *
     * @return Retorna o Objeto Firebase com a lista de topicos.
     */
    public RetornoFirebaseListaTopicos retornaListaTopicosFireBase(final String iidKey) throws ServiceException {
        final StringBuilder urlService = new StringBuilder(URL_GET_FIREBASE_LIST_TOPICS);
        // Every "IID_KEY" occurrence is replaced. A null iidKey makes String.replace throw
        // NullPointerException.
        String urlFormatada = urlService.toString().replace("IID_KEY", iidKey);

        return executaGet(RetornoFirebaseListaTopicos.class, urlFormatada);
    }


}
