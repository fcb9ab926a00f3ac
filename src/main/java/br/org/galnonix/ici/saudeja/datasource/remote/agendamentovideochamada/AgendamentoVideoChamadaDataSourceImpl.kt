/*
 * Implements the data source by wrapping each of six service calls in executeApiCall and returning
 * the Flow it produces. Arguments go to the service untouched, and no state is kept besides the
 * service. The service is called from inside the block, so when that call runs depends on
 * executeApiCall.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada

import br.org.galnonix.ici.saudeja.api.AgendamentoVideoChamadaService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.response.ArquivoVideoChamadaResponseVo
import br.org.galnonix.ici.saudeja.model.response.AtendimentoVideoChamadaResponseVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoBooleanVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoBuscarHistoricoDeVideoConsultasResponse
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAtendimentoVideoChamadaResponse
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoConsultasNaoAtendidasResponseVo

import kotlinx.coroutines.flow.Flow

class AgendamentoVideoChamadaDataSourceImpl(
    private val service: AgendamentoVideoChamadaService
) : BaseDataSource(), AgendamentoVideoChamadaDataSource {

    /**
     * The user-based lookups all take a UsuarioVo and differ only in the service method and the
     * response wrapper type.
     */
    override fun buscarHistoricoDeVideoConsultas(usuarioVo: UsuarioVo): Flow<RetornoGenericoBuscarHistoricoDeVideoConsultasResponse> =
        executeApiCall { service.buscarHistoricoDeVideoConsultas(usuarioVo) }

    override fun buscarVideoConsultasNaoAtendidas(usuarioVo: UsuarioVo): Flow<RetornoGenericoListAtendimentoVideoChamadaResponse> =
        executeApiCall { service.buscarVideoConsultasNaoAtendidas(usuarioVo) }

    /**
     * Takes the same argument as buscarVideoConsultasNaoAtendidas but calls a distinct service
     * method with its own response type, so callers choose one by the shape they expect.
     */
    override fun buscarVideoConsultasNaoAtendidasV2(usuarioVo: UsuarioVo): Flow<RetornoGenericoVideoConsultasNaoAtendidasResponseVo> =
        executeApiCall { service.buscarVideoConsultasNaoAtendidasV2(usuarioVo) }

    override fun buscarInformacaoAtendimento(usuarioVo: UsuarioVo): Flow<RetornoGenericoStringVo> =
        executeApiCall { service.buscarInformacaoAtendimento(usuarioVo) }

    /**
     * Takes an AtendimentoVideoChamadaResponseVo rather than a UsuarioVo, and returns the boolean
     * wrapper from the service.
     */
    override fun estaLiberadoParaRealizarAtendimento(atendimento: AtendimentoVideoChamadaResponseVo): Flow<RetornoGenericoBooleanVo> =
        executeApiCall { service.estaLiberadoParaRealizarAtendimento(atendimento) }

    override fun gerarRelatorioAtendimentoVideoChamada(arquivoVideoChamada: ArquivoVideoChamadaResponseVo): Flow<RetornoGenericoStringVo> =
        executeApiCall { service.gerarRelatorioAtendimentoVideoChamada(arquivoVideoChamada) }
}
