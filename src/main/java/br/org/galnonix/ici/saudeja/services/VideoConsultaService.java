/*
 * Handles video consultation requests: checking whether an attendance is released, listing the
 * history, listing consultations not yet attended, fetching attendance information and generating
 * the attendance report. Each method posts a body to a fixed resource path and returns the
 * response as the given class. User-based queries build a fresh UsuarioVo that holds only the user
 * code. The private constructor makes callers go through getInstance, which creates one shared
 * instance and overwrites its token and user code on each call.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.output.DocumentoVideoconsultaVo;
import br.org.galnonix.ici.saudeja.vo.output.EnvioConsultaLiberada;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtendimentoLiberado;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoHistoricoVideoConsultas;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoAtendimento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVideoConsultasDocumentos;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.net.Proxy;

/**
 * Classe responsável para tratar Videoconsulta
 */
public class VideoConsultaService extends BaseService {

    private final String WEB_SERVICE_BUSCAR_ATENDIMENTO_LIBERADO = "AtendimentoVideoChamdaResource/estaLiberadoParaRealizarAtendimento";

    private final String WEB_SERVICE_BUSCAR_HISTORICO_VIDEO_CONSULTAS = "AtendimentoVideoChamdaResource/buscarHistoricoDeVideoConsultas";

    private final String WEB_SERVICE_BUSCAR_VIDEO_CONSULTAS = "AtendimentoVideoChamdaResource/v2/buscarVideoConsultasNaoAtendidas";

    private final String WEB_SERVICE_RELATORIO_ATENDIMENTO = "AtendimentoVideoChamdaResource/gerarRelatorioAtendimentoVideoChamada";

    private final String WEB_SERVICE_INFORMACAO_ATENDIMENTO = "AtendimentoVideoChamdaResource/buscarInformacaoAtendimento";

    private static VideoConsultaService instance;

    private VideoConsultaService(Context context, Proxy proxy) {
        super(context, proxy);
    }

    /**
     * Synchronization covers only this method. Requests made later on the shared instance use
     * whichever token and user code were set last, so two sessions calling getInstance in turn
     * replace each other's credentials.
     */
    public static synchronized VideoConsultaService getInstance(Context context, Proxy proxy, String tokenAcessoHeader, Long cdUsuario) {

        if(instance == null){
            instance = new VideoConsultaService(context, proxy);
        }

        instance.tokenAcessoHeader = tokenAcessoHeader;
        instance.cdUsuario = cdUsuario;

        return instance;
    }

    /**
     * The caller's EnvioConsultaLiberada is passed directly as the POST body.
     */
    public RetornoAtendimentoLiberado buscarAtendimentoLiberado(EnvioConsultaLiberada envioConsultaLiberada) throws ServiceException {
        return executaPost(RetornoAtendimentoLiberado.class, WEB_SERVICE_BUSCAR_ATENDIMENTO_LIBERADO, envioConsultaLiberada);
    }

    /**
     * Posts to the history endpoint but maps the response to RetornoVideoConsultasDocumentos. The
     * similarly named RetornoHistoricoVideoConsultas is used by buscarVideoConsultas instead.
     */
    public RetornoVideoConsultasDocumentos buscarHistoricoVideoConsultas(long cdUsuario) throws ServiceException {
        UsuarioVo usuarioVo = new UsuarioVo();
        usuarioVo.cdUsuario = cdUsuario;
        return executaPost(RetornoVideoConsultasDocumentos.class, WEB_SERVICE_BUSCAR_HISTORICO_VIDEO_CONSULTAS, usuarioVo);
    }

    public RetornoInformacaoAtendimento buscarInfoAtendimento(long cdUsuario) throws ServiceException {
        UsuarioVo usuarioVo = new UsuarioVo();
        usuarioVo.cdUsuario = cdUsuario;
        return executaPost(RetornoInformacaoAtendimento.class, WEB_SERVICE_INFORMACAO_ATENDIMENTO, usuarioVo);
    }

    /**
     * Targets the v2 path of the resource for consultations not yet attended.
     */
    public RetornoHistoricoVideoConsultas buscarVideoConsultas(long cdUsuario) throws ServiceException {
        UsuarioVo usuarioVo = new UsuarioVo();
        usuarioVo.cdUsuario = cdUsuario;
        return executaPost(RetornoHistoricoVideoConsultas.class, WEB_SERVICE_BUSCAR_VIDEO_CONSULTAS, usuarioVo);
    }

    /**
     * The report endpoint's response is read as RetornoInformacaoAtendimento, the same type that
     * buscarInfoAtendimento returns.
     */
    public RetornoInformacaoAtendimento gerarRelatorioAtendimento(DocumentoVideoconsultaVo documentoVideoconsultaVo) throws ServiceException {
        return executaPost(RetornoInformacaoAtendimento.class, WEB_SERVICE_RELATORIO_ATENDIMENTO, documentoVideoconsultaVo);
    }
}
