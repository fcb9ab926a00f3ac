package br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada;

import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.ArquivoVideoChamadaResponseVo;
import br.org.galnonix.ici.saudeja.model.response.AtendimentoVideoChamadaResponseVo;

import kotlinx.coroutines.flow.Flow;

public interface AgendamentoVideoChamadaDataSource {

    Flow buscarHistoricoDeVideoConsultas(UsuarioVo usuarioVo);

    Flow buscarVideoConsultasNaoAtendidas(UsuarioVo usuarioVo);

    Flow buscarVideoConsultasNaoAtendidasV2(UsuarioVo usuarioVo);

    Flow buscarInformacaoAtendimento(UsuarioVo usuarioVo);

    Flow estaLiberadoParaRealizarAtendimento(AtendimentoVideoChamadaResponseVo atendimento);

    Flow gerarRelatorioAtendimentoVideoChamada(ArquivoVideoChamadaResponseVo arquivoVideoChamada);
}
