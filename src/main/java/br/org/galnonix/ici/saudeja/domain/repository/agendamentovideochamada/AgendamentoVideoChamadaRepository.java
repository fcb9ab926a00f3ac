/*
 * Contract for video-consultation data, with each operation returning a kotlinx Flow of a result
 * wrapper. Four calls take a Usuario, one takes an ArquivoVideoChamada and yields a string result,
 * and one takes an AtendimentoVideoChamada and yields a boolean result.
 */
package br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada;

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada;
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoBuscarHistoricoDeVideoConsultas;
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoListAtendimentoVideoChamada;
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoVideoConsultasNaoAtendidas;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoBoolean;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;

import kotlinx.coroutines.flow.Flow;

public interface AgendamentoVideoChamadaRepository {
    Flow<RetornoGenericoListAtendimentoVideoChamada> buscarVideoConsultasNaoAtendidas(Usuario usuario);

    Flow<RetornoGenericoBuscarHistoricoDeVideoConsultas> buscarHistoricoDeVideoConsultas(Usuario usuario);

    Flow<RetornoGenericoString> gerarRelatorioAtendimentoVideoChamada(ArquivoVideoChamada arquivoVideoChamada);

    Flow<RetornoGenericoString> buscarInformacaoAtendimento(Usuario usuario);

    /**
     * Takes the same Usuario input as buscarVideoConsultasNaoAtendidas but returns a different
     * wrapper type, so callers switching between them must change how they read the result.
     */
    Flow<RetornoGenericoVideoConsultasNaoAtendidas> buscarVideoConsultasNaoAtendidasV2(Usuario usuario);

    /**
     * Keyed on a single attendance rather than on the user.
     */
    Flow<RetornoGenericoBoolean> estaLiberadoParaRealizarAtendimento(AtendimentoVideoChamada atendimentoVideoChamada);
}
