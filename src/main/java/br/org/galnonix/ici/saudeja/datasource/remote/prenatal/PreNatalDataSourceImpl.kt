/*
 * Exposes the remote prenatal operations of PreNatalService through the PreNatalDataSource
 * interface. Every method passes its argument unchanged to the service method of the same name,
 * inside a block given to executeApiCall from BaseDataSource. It returns the Flow that call
 * produces, typed to that operation's response. The service reference is the only state, and the
 * methods neither call one another nor need any call order. This class does no mapping, validation
 * or error handling of its own.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.prenatal


import br.org.galnonix.ici.saudeja.api.PreNatalService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.AcompanhamentoGestacaoVo
import br.org.galnonix.ici.saudeja.model.common.ContracaoVo
import br.org.galnonix.ici.saudeja.model.common.FiltroGaleriaImagemVo
import br.org.galnonix.ici.saudeja.model.common.HistoricoContracaoPaginaVo
import br.org.galnonix.ici.saudeja.model.common.ImagemGestanteVo
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.request.BuscaHistoricoAgendaPreNatalVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAcompanhamentoGestacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCabecalhoMeuPreNatalVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoCalcGestacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAgendaPreNatalVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListFiltroGaleriaImagemVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListHistoricoDeGestacaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListImagemGestanteVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListInformacaoContracaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoSalvarHistoricoContracaoVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoMaterninadeVo

import kotlinx.coroutines.flow.Flow

/**
 * The injected service is the single backend for all eighteen operations, so replacing it changes
 * where every method's data comes from.
 */
class PreNatalDataSourceImpl(
    private val service: PreNatalService,
) : BaseDataSource(), PreNatalDataSource {


    override fun adicionarImagemGestacaoGaleria(body: ImagemGestanteVo): Flow<RetornoVo> =
        executeApiCall {
            // The service call is written inside the lambda, so whether, when and how often it
            // runs is decided by executeApiCall, not by calling this method.
            service.adicionarImagemGestacaoGaleria(body)
        }


    /**
     * This takes the same ImagemGestanteVo type as adicionarImagemGestacaoGaleria, so one image
     * object can be passed to both.
     */
    override fun apagarImagemGestacaoGaleria(body: ImagemGestanteVo): Flow<RetornoVo> =
        executeApiCall {
            service.apagarImagemGestacaoGaleria(body)
        }

    /**
     * The parameter is nullable and nothing here checks it, so a null vo is handed to the service
     * call exactly as received.
     */
    override fun atualizarDescricaoImagemGaleria(vo: ImagemGestanteVo?): Flow<RetornoVo> =
        executeApiCall {
            service.atualizarDescricaoImagemGaleria(vo)
        }

    override fun buscarAcompanhamentoGestacao(body: UsuarioVo): Flow<RetornoGenericoAcompanhamentoGestacaoVo> =
        executeApiCall {
            service.buscarAcompanhamentoGestacao(body)
        }

    /**
     * This returns the same response type as buscarHistoricoAgendaPreNatal, so consumers can read
     * scheduled and historical agenda entries with one code path.
     */
    override fun buscarAgendaProgramadaPreNatal(body: UsuarioVo): Flow<RetornoGenericoListAgendaPreNatalVo> =
        executeApiCall {
            service.buscarAgendaProgramadaPreNatal(body)
        }

    override fun buscarCabecalhoMeuPreNatal(body: UsuarioVo): Flow<RetornoGenericoCabecalhoMeuPreNatalVo> =
        executeApiCall {
            service.buscarCabecalhoMeuPreNatal(body)
        }

    /**
     * This takes no argument, so the request carries no user data from this layer.
     */
    override fun buscarDuvidasFrequentes(): Flow<RetornoGenericoListDuvidasFrequentesVo> =
        executeApiCall {
            service.buscarDuvidasFrequentes()
        }

    override fun buscarFiltroGaleriaImagem(body: UsuarioVo): Flow<RetornoGenericoListFiltroGaleriaImagemVo> =
        executeApiCall {
            service.buscarFiltroGaleriaImagem(body)
        }

    /**
     * The request object is forwarded whole, so any filtering fields it holds go to the service
     * untouched.
     */
    override fun buscarHistoricoAgendaPreNatal(body: BuscaHistoricoAgendaPreNatalVo): Flow<RetornoGenericoListAgendaPreNatalVo> =
        executeApiCall {
            service.buscarHistoricoAgendaPreNatal(body)
        }

    /**
     * A page request object is used here instead of UsuarioVo, and it is forwarded without being
     * read or changed.
     */
    override fun buscarHistoricoContracao(body: HistoricoContracaoPaginaVo): Flow<RetornoGenericoListInformacaoContracaoVo> =
        executeApiCall {
            service.buscarHistoricoContracao(body)
        }

    override fun buscarHistoricoDeGestacao(body: UsuarioVo): Flow<RetornoGenericoListHistoricoDeGestacaoVo> =
        executeApiCall {
            service.buscarHistoricoDeGestacao(body)
        }

    override fun buscarImagemGestacaoGaleria(body: FiltroGaleriaImagemVo): Flow<RetornoGenericoListImagemGestanteVo> =
        executeApiCall {
            service.buscarImagemGestacaoGaleria(body)
        }

    override fun buscarInformacaoInicialCalculoContracao(body: UsuarioVo): Flow<RetornoGenericoInformacaoCalcGestacaoVo> =
        executeApiCall {
            service.buscarInformacaoInicialCalculoContracao(body)
        }

    /**
     * Like buscarDuvidasFrequentes, this sends no parameters and returns a generic wrapper, here
     * around a string.
     */
    override fun buscarMensagemIncetivoFotos(): Flow<RetornoGenericoStringVo> =
        executeApiCall {
            service.buscarMensagemIncetivoFotos()
        }

    override fun buscarUrlVideoMaternidade(body: UsuarioVo): Flow<RetornoGenericoVideoMaterninadeVo> =
        executeApiCall {
            service.buscarUrlVideoMaternidade(body)
        }

    /**
     * This returns the plain RetornoVo, the same result type as the image and acompanhamento write
     * operations.
     */
    override fun inativarGestacao(body: UsuarioVo): Flow<RetornoVo> =
        executeApiCall {
            service.inativarGestacao(body)
        }

    override fun salvarAcompanhamentoGestacao(body: AcompanhamentoGestacaoVo): Flow<RetornoVo> =
        executeApiCall {
            service.salvarAcompanhamentoGestacao(body)
        }

    /**
     * Among the write operations, this is the one whose result is a dedicated wrapper rather than
     * the plain RetornoVo.
     */
    override fun salvarHistoricoDeContracao(body: ContracaoVo): Flow<RetornoGenericoRetornoSalvarHistoricoContracaoVo> =
        executeApiCall {
            service.salvarHistoricoDeContracao(body)
        }

}
