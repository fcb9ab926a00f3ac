/*
 * Serves the prenatal page data: dependents, the page header, frequently asked questions and the
 * obstetric urgency unit. Each query wraps the given user code in a fresh UsuarioVo, or sends an
 * empty VO, and posts it to a fixed resource path. The response is mapped to the requested return
 * class. getInstance keeps one shared instance and refreshes its access token and user code on
 * every call.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCabecalhoMeuPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaObstetricaVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.net.Proxy;

/**
 *Classe responsavel tratar os Servicos relaconados a pagina "Meu Pre-Natal"
 * <p/>
 */
public class PreNatalService extends BaseService {

    private final String WEBSERVICE_DUVIDAS_FREQUENTES = "PreNatalResource/buscarDuvidasFrequentes";
    private final String WEBSERVICE_CABECALHO_PRE_NATAL = "PreNatalResource/buscarCabecalhoMeuPreNatal";
    private final String WEBSERVICE_RETORNA_MATERNIDADE = "UrgenciaResource/buscarUrgenciaObstetrica";
    private final String WEBSERVICE_DEPENDENTES_PRE_NATAL = "UsuarioResource/buscarDependentesMeuPreNatal";

    private static PreNatalService instance;

    /**
     * The constructor is public, so code can build separate instances outside the shared one held
     * by getInstance. Those instances do not receive the token and user code that getInstance
     * assigns.
     */
    public PreNatalService(Context context, Proxy proxy) {
        super(context, proxy);
    }

    public static synchronized PreNatalService getInstance(Context context, Proxy proxy, String tokenAcessoHeader, Long cdUsuario) {

        if(instance==null) {
            instance = new PreNatalService(context, proxy);
        }

        instance.tokenAcessoHeader = tokenAcessoHeader;
        instance.cdUsuario = cdUsuario;

        return instance;
    }

    /**
     * The user code sent in the body is the argument, which is separate from the cdUsuario field
     * set by getInstance.
     */
    public RetornoListaDependentesVo buscarDependentesPreNatal(long cdUsuario) throws ServiceException {
        UsuarioVo usarioVo = new UsuarioVo();
        usarioVo.cdUsuario = cdUsuario;
        return executaPost(RetornoListaDependentesVo.class, WEBSERVICE_DEPENDENTES_PRE_NATAL, usarioVo);
    }

    public RetornoDuvidasFrequentesVo retornaDuvidasFrequentes() throws ServiceException {
        // The request body is a new, empty RetornoDuvidasFrequentesVo, so no user code is sent.
        return executaPost(RetornoDuvidasFrequentesVo.class, WEBSERVICE_DUVIDAS_FREQUENTES, new RetornoDuvidasFrequentesVo());
    }

    public RetornoCabecalhoMeuPreNatalVo retornoCabecalhoMeuPreNatalVo(long cdUsuario) throws ServiceException {
        UsuarioVo usarioVo = new UsuarioVo();
        usarioVo.cdUsuario = cdUsuario;
        return executaPost(RetornoCabecalhoMeuPreNatalVo.class, WEBSERVICE_CABECALHO_PRE_NATAL, usarioVo);
    }

    public RetornoUnidadeUrgenciaObstetricaVo retornoUnidadeReferencia(long cdUsuario) throws ServiceException {
        UsuarioVo usarioVo = new UsuarioVo();
        usarioVo.cdUsuario = cdUsuario;
        return executaPost(RetornoUnidadeUrgenciaObstetricaVo.class, WEBSERVICE_RETORNA_MATERNIDADE, usarioVo);
    }

}
