package br.org.galnonix.ici.saudeja.datasource.remote.prenatal;

import br.org.galnonix.ici.saudeja.model.common.AcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.model.common.ContracaoVo;
import br.org.galnonix.ici.saudeja.model.common.FiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.model.common.HistoricoContracaoPaginaVo;
import br.org.galnonix.ici.saudeja.model.common.ImagemGestanteVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.BuscaHistoricoAgendaPreNatalVo;

import kotlinx.coroutines.flow.Flow;

/**
 * Most calls take a UsuarioVo. The gallery, contraction-history and agenda-history lookups take
 * their own filter or page objects instead.
 */
public interface PreNatalDataSource {

    Flow buscarMensagemIncetivoFotos();
    Flow buscarHistoricoAgendaPreNatal(BuscaHistoricoAgendaPreNatalVo buscaHistoricoAgendaPreNatalVo);
    Flow buscarAgendaProgramadaPreNatal(UsuarioVo usuarioVo);
    Flow buscarCabecalhoMeuPreNatal(UsuarioVo usuarioVo);
    /**
     * Add, update-description and delete all take an ImagemGestanteVo, so the method called, not
     * the argument type, decides the action.
     */
    Flow apagarImagemGestacaoGaleria(ImagemGestanteVo imagemGestanteVo);
    Flow atualizarDescricaoImagemGaleria(ImagemGestanteVo imagemGestanteVo);
    Flow adicionarImagemGestacaoGaleria(ImagemGestanteVo imagemGestanteVo);
    Flow buscarImagemGestacaoGaleria(FiltroGaleriaImagemVo buscaImagemGestacao);
    Flow buscarFiltroGaleriaImagem(UsuarioVo usuarioVo);
    Flow salvarAcompanhamentoGestacao(AcompanhamentoGestacaoVo acompanhamentoGestacaoVo);
    Flow buscarAcompanhamentoGestacao(UsuarioVo usuarioVo);
    Flow inativarGestacao(UsuarioVo usuarioVo);
    Flow buscarHistoricoDeGestacao(UsuarioVo usuarioVo);
    Flow buscarDuvidasFrequentes();
    Flow salvarHistoricoDeContracao(ContracaoVo contracaoVo);
    Flow buscarHistoricoContracao(HistoricoContracaoPaginaVo historicoContracaoPaginaVo);
    Flow buscarInformacaoInicialCalculoContracao(UsuarioVo usuarioVo);
    Flow buscarUrlVideoMaternidade(UsuarioVo usuarioVo);
}
