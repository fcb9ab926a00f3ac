package br.org.galnonix.ici.saudeja.domain.repository.prenatal;

import br.org.galnonix.ici.saudeja.domain.model.prenatal.AcompanhamentoGestacao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.BuscaHistoricoAgendaPreNatal;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.Contracao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.FiltroGaleriaImagem;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoContracaoPagina;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

/**
 * Prenatal data access. Every result is a raw Flow, so each caller must know the element type of
 * its method and cast the collected value to it.
 */
public interface PreNatalRepository {

    Flow buscarCabecalhoMeuPreNatal(Usuario usuario);

    Flow buscarAgendaProgramadaPreNatal(Usuario usuario);

    Flow buscarHistoricoAgendaPreNatal(BuscaHistoricoAgendaPreNatal buscaHistoricoAgendaPreNatal);

    Flow buscarUrlVideoMaternidade(Usuario usuario);

    Flow buscarFiltroGaleriaImagem(Usuario usuario);

    Flow buscarAcompanhamentoGestacao(Usuario usuario);

    Flow buscarDuvidasFrequentes();

    Flow buscarHistoricoContracao(HistoricoContracaoPagina pagina);

    Flow buscarInformacaoInicialCalculoContracao(Usuario usuario);

    Flow buscarImagemGestacaoGaleria(FiltroGaleriaImagem filtroGaleriaImagem);

    /**
     * Updating a description, deleting an image and adding an image all take the same
     * ImagemGestante type.
     */
    Flow atualizarDescricaoImagemGaleria(ImagemGestante imagemGestante);

    Flow apagarImagemGestacaoGaleria(ImagemGestante imagemGestante);

    Flow buscarHistoricoDeGestacao(Usuario usuario);

    /**
     * Takes only the user, so the caller cannot pass which pregnancy record is affected.
     */
    Flow inativarGestacao(Usuario usuario);

    Flow adicionarImagemGestacaoGaleria(ImagemGestante imagemGestante);

    Flow salvarHistoricoDeContracao(Contracao contracao);

    Flow buscarMensagemIncetivoFotos();

    Flow salvarAcompanhamentoGestacao(AcompanhamentoGestacao acompanhamentoGestacao);
}
