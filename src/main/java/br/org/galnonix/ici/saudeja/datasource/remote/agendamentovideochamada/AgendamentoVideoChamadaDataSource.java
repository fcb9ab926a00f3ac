package br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada;

import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.ArquivoVideoChamadaResponseVo;
import br.org.galnonix.ici.saudeja.model.response.AtendimentoVideoChamadaResponseVo;

import kotlinx.coroutines.flow.c_2;

public interface AgendamentoVideoChamadaDataSource {

    c_2 buscarHistoricoDeVideoConsultas(UsuarioVo usuarioVo);

    c_2 buscarVideoConsultasNaoAtendidas(UsuarioVo usuarioVo);

    c_2 buscarVideoConsultasNaoAtendidasV2(UsuarioVo usuarioVo);

    c_2 buscarInformacaoAtendimento(UsuarioVo usuarioVo);

    c_2 estaLiberadoParaRealizarAtendimento(AtendimentoVideoChamadaResponseVo atendimento);

    c_2 gerarRelatorioAtendimentoVideoChamada(ArquivoVideoChamadaResponseVo arquivoVideoChamada);
}
