/*
 * Runs one video-consultation request against VideoConsultaService, selected by the task code
 * given at construction. Each constructor stores a single input and leaves the others null or 0,
 * so the caller must pair the code with the matching constructor. The EnvioConsultaLiberada one
 * serves the released-appointment lookup, the DocumentoVideoconsultaVo one serves the report, and
 * the cdUsuario one serves the three user-based lookups. execute dispatches on the code, and the
 * chosen method wraps either the service response or any thrown exception in the inherited result.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.VideoConsultaService;
import br.org.galnonix.ici.saudeja.vo.output.DocumentoVideoconsultaVo;
import br.org.galnonix.ici.saudeja.vo.output.EnvioConsultaLiberada;
import br.org.galnonix.ici.saudeja.vo.output.VideoConsultaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtendimentoLiberado;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoHistoricoVideoConsultas;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoAtendimento;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVideoConsultasDocumentos;

public class VideoConsultaTask extends AbstractTask {

    /**
     * These codes are only meaningful within this class; 22 and 24 are also used by PreNatalTasks
     * for other lookups, so the task type, not the number alone, decides the request.
     */
    public static final int BUSCAR_VIDEO_CONSULTAS = 22;
    public static final int BUSCAR_ATENDIMENTO_LIBERADO = 24;
    public static final int BUSCAR_HISTORICO_VIDEO_CONSULTAS = 25;
    public static final int GERAR_RELATORIO_ATENDIMENTO = 26;
    public static final int BUSCAR_INFORMACAO_ATENDIMENTO = 27;

    /**
     * Read by buscarVideoConsultas, buscarHistoricoVideoConsultas and buscarInformacaoAtendimento;
     * it is 0 if any other constructor built the task.
     */
    private long cdUsuario;
    private EnvioConsultaLiberada envioConsultaLiberada;
    private DocumentoVideoconsultaVo documentoVideoconsultaVo;
    private VideoConsultaVo videoConsultaVo;

    public VideoConsultaTask(TaskHandler th, int task, long cdUsuario) {
        super(th, task);
        this.cdUsuario = cdUsuario;
    }

    public VideoConsultaTask(TaskHandler th, int task, EnvioConsultaLiberada consultaLiberada) {
        super(th, task);
        this.envioConsultaLiberada = consultaLiberada;
    }

    public VideoConsultaTask(TaskHandler th, int task, DocumentoVideoconsultaVo documentoVideoconsultaVo) {
        super(th, task);
        this.documentoVideoconsultaVo = documentoVideoconsultaVo;
    }

    public VideoConsultaTask(TaskHandler th, int task, VideoConsultaVo videoConsultaVo) {
        super(th, task);
        this.videoConsultaVo = videoConsultaVo;
    }


    @Override
    public void execute() {
        // Codes outside these five run nothing and leave result unassigned by this class.
        switch (super.task) {
            case BUSCAR_VIDEO_CONSULTAS:
                buscarVideoConsultas();
                break;
            case BUSCAR_ATENDIMENTO_LIBERADO:
                buscarAtendimentoLiberado();
                break;
            case BUSCAR_HISTORICO_VIDEO_CONSULTAS:
                buscarHistoricoVideoConsultas();
                break;
            case GERAR_RELATORIO_ATENDIMENTO:
                gerarRelatorioAtendimento();
                break;
            case BUSCAR_INFORMACAO_ATENDIMENTO:
                buscarInformacaoAtendimento();
                break;
        }
    }

    private void buscarAtendimentoLiberado() {
        try {
            // Every service call here dereferences Constants.usuario directly, so a missing stored
            // user throws inside the try and is reported as an error TaskResult rather than
            // escaping execute.
            RetornoAtendimentoLiberado retorno = VideoConsultaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario.cdUsuario)).buscarAtendimentoLiberado(envioConsultaLiberada);
            result = new TaskResult(retorno);

        } catch (Exception e) {
            result = new TaskResult(e);
        }
    }

    private void buscarHistoricoVideoConsultas() {
        try {
            // This returns RetornoVideoConsultasDocumentos, while buscarVideoConsultas gets
            // RetornoHistoricoVideoConsultas, so the payload type in result follows the task code,
            // not the method name.
            RetornoVideoConsultasDocumentos retorno = VideoConsultaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario.cdUsuario)).buscarHistoricoVideoConsultas(cdUsuario);
            result = new TaskResult(retorno);

        } catch (Exception e) {
            result = new TaskResult(e);
        }

    }

    private void gerarRelatorioAtendimento() {
        try {
            // documentoVideoconsultaVo is null unless the DocumentoVideoconsultaVo constructor was
            // used; the response type is the same one buscarInformacaoAtendimento returns.
            RetornoInformacaoAtendimento retorno = VideoConsultaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario.cdUsuario)).gerarRelatorioAtendimento(documentoVideoconsultaVo);
            result = new TaskResult(retorno);

        } catch (Exception e) {
            result = new TaskResult(e);
        }

    }

    private void buscarVideoConsultas() {
        try {
            RetornoHistoricoVideoConsultas retorno = VideoConsultaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario.cdUsuario)).buscarVideoConsultas(cdUsuario);
            result = new TaskResult(retorno);

        } catch (Exception e) {
            result = new TaskResult(e);
        }


    }

    private void buscarInformacaoAtendimento() {
        try {
            RetornoInformacaoAtendimento retorno = VideoConsultaService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs, (Constants.usuario.cdUsuario)).buscarInfoAtendimento(cdUsuario);
            result = new TaskResult(retorno);

        } catch (Exception e) {
            result = new TaskResult(e);
        }


    }
}
