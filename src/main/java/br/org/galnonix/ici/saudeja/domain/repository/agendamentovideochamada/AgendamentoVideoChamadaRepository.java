package br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada;

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada;
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.c_2;

public interface AgendamentoVideoChamadaRepository {
    c_2 buscarVideoConsultasNaoAtendidas(Usuario usuario);

    c_2 buscarHistoricoDeVideoConsultas(Usuario usuario);

    c_2 gerarRelatorioAtendimentoVideoChamada(ArquivoVideoChamada arquivoVideoChamada);

    c_2 buscarInformacaoAtendimento(Usuario usuario);

    c_2 buscarVideoConsultasNaoAtendidasV2(Usuario usuario);

    c_2 estaLiberadoParaRealizarAtendimento(AtendimentoVideoChamada atendimentoVideoChamada);
}
