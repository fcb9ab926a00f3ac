/*
 * Declares prenatal-care operations, each returning a coroutine Flow that the caller collects.
 * They fall into groups: past and upcoming appointment schedules; a pregnancy photo gallery with
 * add, describe, delete, search and filter calls; pregnancy tracking with save, fetch, inactivate
 * and history; and contraction records with save, history and starting data for a calculation.
 * Argument-free lookups supply FAQ and photo-encouragement text. The gallery and tracking changes
 * return a bare RetornoVo.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.prenatal;

import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCabecalhoMeuPreNatalVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoCalcGestacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListFiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListHistoricoDeGestacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListImagemGestanteVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListInformacaoContracaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoSalvarHistoricoContracaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoMaterninadeVo;
import br.org.galnonix.ici.saudeja.model.common.AcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.model.common.ContracaoVo;
import br.org.galnonix.ici.saudeja.model.common.FiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.model.common.HistoricoContracaoPaginaVo;
import br.org.galnonix.ici.saudeja.model.common.ImagemGestanteVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.BuscaHistoricoAgendaPreNatalVo;

import kotlinx.coroutines.flow.Flow;

public interface PreNatalDataSource {

    Flow<RetornoGenericoStringVo> buscarMensagemIncetivoFotos();
    /**
     * History is requested with a dedicated request object, while the upcoming schedule below
     * needs only the user. Both share one response type, so callers cannot tell the two results
     * apart by type.
     */
    Flow<RetornoGenericoListAgendaPreNatalVo> buscarHistoricoAgendaPreNatal(BuscaHistoricoAgendaPreNatalVo buscaHistoricoAgendaPreNatalVo);
    Flow<RetornoGenericoListAgendaPreNatalVo> buscarAgendaProgramadaPreNatal(UsuarioVo usuarioVo);
    Flow<RetornoGenericoCabecalhoMeuPreNatalVo> buscarCabecalhoMeuPreNatal(UsuarioVo usuarioVo);
    Flow<RetornoVo> apagarImagemGestacaoGaleria(ImagemGestanteVo imagemGestanteVo);
    Flow<RetornoVo> atualizarDescricaoImagemGaleria(ImagemGestanteVo imagemGestanteVo);
    Flow<RetornoVo> adicionarImagemGestacaoGaleria(ImagemGestanteVo imagemGestanteVo);
    Flow<RetornoGenericoListImagemGestanteVo> buscarImagemGestacaoGaleria(FiltroGaleriaImagemVo buscaImagemGestacao);
    Flow<RetornoGenericoListFiltroGaleriaImagemVo> buscarFiltroGaleriaImagem(UsuarioVo usuarioVo);
    Flow<RetornoVo> salvarAcompanhamentoGestacao(AcompanhamentoGestacaoVo acompanhamentoGestacaoVo);
    Flow<RetornoGenericoAcompanhamentoGestacaoVo> buscarAcompanhamentoGestacao(UsuarioVo usuarioVo);
    Flow<RetornoVo> inativarGestacao(UsuarioVo usuarioVo);
    Flow<RetornoGenericoListHistoricoDeGestacaoVo> buscarHistoricoDeGestacao(UsuarioVo usuarioVo);
    Flow<RetornoGenericoListDuvidasFrequentesVo> buscarDuvidasFrequentes();
    /**
     * Unlike salvarAcompanhamentoGestacao, which returns a bare RetornoVo, this save returns its
     * own wrapper type, so callers get a payload back.
     */
    Flow<RetornoGenericoRetornoSalvarHistoricoContracaoVo> salvarHistoricoDeContracao(ContracaoVo contracaoVo);
    /**
     * Takes a HistoricoContracaoPaginaVo rather than the UsuarioVo used by the other per-user
     * lookups in this interface.
     */
    Flow<RetornoGenericoListInformacaoContracaoVo> buscarHistoricoContracao(HistoricoContracaoPaginaVo historicoContracaoPaginaVo);
    Flow<RetornoGenericoInformacaoCalcGestacaoVo> buscarInformacaoInicialCalculoContracao(UsuarioVo usuarioVo);
    Flow<RetornoGenericoVideoMaterninadeVo> buscarUrlVideoMaternidade(UsuarioVo usuarioVo);
}
