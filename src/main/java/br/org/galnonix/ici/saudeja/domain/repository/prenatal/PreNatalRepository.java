/*
 * Declares the prenatal operations the domain layer calls, and each one returns a kotlinx Flow.
 * Most queries take a Usuario and emit a RetornoGenerico wrapper around the requested content. The
 * history, gallery and contraction queries take their own request objects instead:
 * BuscaHistoricoAgendaPreNatal, FiltroGaleriaImagem or HistoricoContracaoPagina. The gallery edits
 * are keyed by an ImagemGestante and, like inativarGestacao and salvarAcompanhamentoGestacao, emit
 * a plain Retorno.
 */
package br.org.galnonix.ici.saudeja.domain.repository.prenatal;

import br.org.galnonix.ici.saudeja.domain.model.prenatal.AcompanhamentoGestacao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.BuscaHistoricoAgendaPreNatal;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.Contracao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.FiltroGaleriaImagem;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoContracaoPagina;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoCabecalhoMeuPreNatal;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoInformacaoCalcGestacao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListAgendaPreNatal;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListDuvidasFrequentes;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListFiltroGaleriaImagem;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListHistoricoDeGestacao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListImagemGestante;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListInformacaoContracao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoRetornoSalvarHistoricoContracao;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoVideoMaterninade;

import kotlinx.coroutines.flow.Flow;

public interface PreNatalRepository {

    Flow<RetornoGenericoCabecalhoMeuPreNatal> buscarCabecalhoMeuPreNatal(Usuario usuario);

    /**
     * Shares its result type with buscarHistoricoAgendaPreNatal, so scheduled and past agenda
     * entries arrive in the same RetornoGenericoListAgendaPreNatal shape.
     */
    Flow<RetornoGenericoListAgendaPreNatal> buscarAgendaProgramadaPreNatal(Usuario usuario);

    Flow<RetornoGenericoListAgendaPreNatal> buscarHistoricoAgendaPreNatal(BuscaHistoricoAgendaPreNatal buscaHistoricoAgendaPreNatal);

    Flow<RetornoGenericoVideoMaterninade> buscarUrlVideoMaternidade(Usuario usuario);

    /**
     * Emits a list wrapped as RetornoGenericoListFiltroGaleriaImagem, which is the list form of
     * the FiltroGaleriaImagem type that buscarImagemGestacaoGaleria takes as its argument.
     */
    Flow<RetornoGenericoListFiltroGaleriaImagem> buscarFiltroGaleriaImagem(Usuario usuario);

    Flow<RetornoGenericoAcompanhamentoGestacao> buscarAcompanhamentoGestacao(Usuario usuario);

    /**
     * No user is passed in, unlike most queries here, and UrgenciaRepository reuses the same
     * result type for its own list of questions.
     */
    Flow<RetornoGenericoListDuvidasFrequentes> buscarDuvidasFrequentes();

    /**
     * Takes a HistoricoContracaoPagina rather than a Usuario, so paging through the contraction
     * history is driven entirely by that request object.
     */
    Flow<RetornoGenericoListInformacaoContracao> buscarHistoricoContracao(HistoricoContracaoPagina pagina);

    Flow<RetornoGenericoInformacaoCalcGestacao> buscarInformacaoInicialCalculoContracao(Usuario usuario);

    Flow<RetornoGenericoListImagemGestante> buscarImagemGestacaoGaleria(FiltroGaleriaImagem filtroGaleriaImagem);

    Flow<Retorno> atualizarDescricaoImagemGaleria(ImagemGestante imagemGestante);

    Flow<Retorno> apagarImagemGestacaoGaleria(ImagemGestante imagemGestante);

    Flow<RetornoGenericoListHistoricoDeGestacao> buscarHistoricoDeGestacao(Usuario usuario);

    Flow<Retorno> inativarGestacao(Usuario usuario);

    Flow<Retorno> adicionarImagemGestacaoGaleria(ImagemGestante imagemGestante);

    /**
     * Saving a contraction emits a dedicated wrapper type instead of the plain Retorno that every
     * other write operation in this interface uses.
     */
    Flow<RetornoGenericoRetornoSalvarHistoricoContracao> salvarHistoricoDeContracao(Contracao contracao);

    Flow<RetornoGenericoString> buscarMensagemIncetivoFotos();

    Flow<Retorno> salvarAcompanhamentoGestacao(AcompanhamentoGestacao acompanhamentoGestacao);
}
