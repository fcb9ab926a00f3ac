package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaBloquearUsuarioVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemAlertaVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.net.Proxy;

/**
 * Serviço relacionado ao bloqueio de usuário da Aplicação.
 *
 */
public class BloqueioUsuarioService extends BaseServiceRest {

    private static BloqueioUsuarioService instance;

    private final String WEB_SERVICE_BLOQUEAR_MENSAGEM_ALERTA = "bloqueio-usuario-mobile/mensagem-confirmacao";
    private final String WEB_SERVICE_BLOQUEAR_USUARIOS = "bloqueio-usuario-mobile";

    private BloqueioUsuarioService(final Context context, final Proxy proxy) {
        super(context, proxy);
    }

    /**
     * @param context Contexto.
     * @param proxy   Proxy.
     * @param token Token de autenticação.
     * @param cdUsuario Identificador do usuário
     *
     * @return Singleton de service.
     */
    public static synchronized BloqueioUsuarioService getInstance(final Context context,
                                                                  final Proxy proxy, String token, Long cdUsuario) {
        if (instance == null) {
            instance = new BloqueioUsuarioService(context, proxy);
        }
        // Every call overwrites the token and user id on the one shared instance, so the last
        // caller's values apply to all later requests. Context and proxy are used only when the
        // instance is first created.
        instance.tokenAcessoHeader = token;
        instance.cdUsuario = cdUsuario;

        return instance;
    }


    /**
     * Bloqueia o usuário
     *
     * @return Retorno da execução.
     */
    public RetornoMensagemAlertaBloquearUsuarioVo bloquearUsuario(long cdUsuario) throws ServiceException {
        // The body is built from this parameter, not from the cdUsuario field set in getInstance,
        // and the two can differ.
        UsuarioVo usuarioVo = new UsuarioVo();
        usuarioVo.cdUsuario = cdUsuario;
        return executaPost(RetornoMensagemAlertaBloquearUsuarioVo.class,
                WEB_SERVICE_BLOQUEAR_USUARIOS, usuarioVo);
    }

    /**
     * Retorna a mensagem de confirmação do bloqueio
     *
     * @return Retorno da execução.
     */
    public RetornoMensagemAlertaVo bloquearUsuarioMensagem() throws ServiceException {
        // The GET calls here are given a full URL, so the base URL is prefixed; the POST calls
        // pass only the path.
        final StringBuilder urlService = new StringBuilder(getBaseUrl());
        urlService.append(WEB_SERVICE_BLOQUEAR_MENSAGEM_ALERTA);

        return executaGet(RetornoMensagemAlertaVo.class, urlService.toString());
    }

}
