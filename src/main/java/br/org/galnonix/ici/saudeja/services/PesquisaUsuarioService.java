/*
 * Fetches a user's survey data with one GET through a lazily created shared instance, whose
 * getInstance stores the token and user code in BaseService fields.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPesquisaUsuarioVo;

import java.net.Proxy;

public class PesquisaUsuarioService extends BaseService {

    private final String WEBSERVICE_PESQUISA_USUARIO = "pesquisas/usuario/";

    private static PesquisaUsuarioService instance;

    public PesquisaUsuarioService(Context context, Proxy proxy) {
        super(context, proxy);
    }

    public static synchronized PesquisaUsuarioService getInstance(Context context, String tokenAcesso, Long cdUsuario) {
        if (instance == null) {
            // Always built with a null proxy, whatever the caller passes in later.
            instance = new PesquisaUsuarioService(context, null);
        }
        instance.tokenAcessoHeader = tokenAcesso;
        instance.cdUsuario = cdUsuario;
        return instance;
    }

    public RetornoPesquisaUsuarioVo pesquisaUsuario(long cdUsuario) throws ServiceException {
        String url = getBaseUrl();
        // Builds the full URL before the call, so cdUsuario 42 gives the base URL followed by
        // "pesquisas/usuario/42".
        return executaGet(RetornoPesquisaUsuarioVo.class, url  + WEBSERVICE_PESQUISA_USUARIO + cdUsuario);
    }

}
