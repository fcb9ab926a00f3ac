package br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada;

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada;
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

public interface AgendamentoVideoChamadaRepository {
    Flow buscarVideoConsultasNaoAtendidas(Usuario usuario);

    Flow buscarHistoricoDeVideoConsultas(Usuario usuario);

    Flow gerarRelatorioAtendimentoVideoChamada(ArquivoVideoChamada arquivoVideoChamada);

    Flow buscarInformacaoAtendimento(Usuario usuario);

    Flow buscarVideoConsultasNaoAtendidasV2(Usuario usuario);

    Flow estaLiberadoParaRealizarAtendimento(AtendimentoVideoChamada atendimentoVideoChamada);
}
