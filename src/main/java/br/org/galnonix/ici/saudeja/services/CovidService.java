package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.coronavirus.ExameRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.input.BuscaVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoExamesRealizados;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUrlCoronavirus;

import java.net.Proxy;

/**
 * Serviço relacionado ao Covid-19 do aplicativo.
 *
 */
public class CovidService extends BaseService {

    private static CovidService instance;
   
    private final String WEBSERVICE_LISTA_EXAMES = "CoronavirusResource/buscarExameLaboratorioCorona"; 
    private final String WEBSERVICE_BUSCA_EXAME = "CoronavirusResource/buscarResultadoExameLaboratorioCorona";


    /**
     * The constructor is public, so instances can exist outside the shared one. Those never
     * receive the token and user id, which only getInstance sets.
     */
    public CovidService(final Context context, final Proxy proxy) {
        super(context, proxy);
    }

    /**
     * @param context Contexto.
     * @param proxy   Proxy.
     * @param token Token de autenticação.
     * @param cdUsuario Identificador do usuário
     * @return Singleton de service.
     */
    public static synchronized CovidService getInstance(final Context context,
                                                             final Proxy proxy, String token, Long cdUsuario) {
        if (instance == null) {
            instance = new CovidService(context, proxy);
        }
        // Each call overwrites the token and user id on the shared instance, so the last caller's
        // values apply to every holder.
        instance.tokenAcessoHeader = token;
        instance.cdUsuario = cdUsuario;

        return instance;
    }

    /**
     * Busca o resultado do exame selecionado
     * @return Retorno da execução.
     */
    public RetornoUrlCoronavirus buscarExameSelecionado(final String idExame) throws ServiceException {
        // The exam id is a String and goes into the request body unchanged.
        final ExameRealizadoVo exameRealizadoVo = new ExameRealizadoVo(idExame);
        return executaPost(RetornoUrlCoronavirus.class, WEBSERVICE_BUSCA_EXAME, exameRealizadoVo);
    }

    /**
     * Buscar Exames de um usuário
     * @param cdUsuario Identificador do usuário
     * @return Retorno da execução.
     */
    public RetornoExamesRealizados buscarListaExames(final long cdUsuario) throws ServiceException {
        // Only the user id is sent, wrapped in a BuscaVacinaVo.
        final BuscaVacinaVo buscaVacinaVo = new BuscaVacinaVo(cdUsuario);
        return executaPost(RetornoExamesRealizados.class, WEBSERVICE_LISTA_EXAMES, buscaVacinaVo);
    }

}
