/*
 * Declares video-consultation remote operations, each returning a kotlinx Flow that delivers its
 * wrapped result when collected. Four methods are keyed by UsuarioVo, while the release check and
 * the report generation each take a single attendance or file response model instead.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada;

import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.ArquivoVideoChamadaResponseVo;
import br.org.galnonix.ici.saudeja.model.response.AtendimentoVideoChamadaResponseVo;

import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoBooleanVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoBuscarHistoricoDeVideoConsultasResponse;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAtendimentoVideoChamadaResponse;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoConsultasNaoAtendidasResponseVo;

import kotlinx.coroutines.flow.Flow;

public interface AgendamentoVideoChamadaDataSource {

    Flow<RetornoGenericoBuscarHistoricoDeVideoConsultasResponse> buscarHistoricoDeVideoConsultas(UsuarioVo usuarioVo);

    Flow<RetornoGenericoListAtendimentoVideoChamadaResponse> buscarVideoConsultasNaoAtendidas(UsuarioVo usuarioVo);

    /**
     * The V2 variant takes the same UsuarioVo but emits a different wrapper type than
     * buscarVideoConsultasNaoAtendidas, so callers cannot swap one for the other.
     */
    Flow<RetornoGenericoVideoConsultasNaoAtendidasResponseVo> buscarVideoConsultasNaoAtendidasV2(UsuarioVo usuarioVo);

    Flow<RetornoGenericoStringVo> buscarInformacaoAtendimento(UsuarioVo usuarioVo);

    /**
     * The yes/no answer arrives inside RetornoGenericoBooleanVo.
     */
    Flow<RetornoGenericoBooleanVo> estaLiberadoParaRealizarAtendimento(AtendimentoVideoChamadaResponseVo atendimento);

    Flow<RetornoGenericoStringVo> gerarRelatorioAtendimentoVideoChamada(ArquivoVideoChamadaResponseVo arquivoVideoChamada);
}
