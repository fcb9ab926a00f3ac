/*
 * Adapts the pre-natal data source to the domain repository contract. Each method converts its
 * domain argument into a request or value object: Usuario arguments go through the user mapper,
 * and other pre-natal types go through the pre-natal mapper. It then passes that object to the
 * matching data-source call and hands the call's result, with a mapper, to a wrapper type. The
 * three gallery-image writes at the end instead map each emitted item to Retorno inline. The class
 * holds only its four injected collaborators and no mutable state, so its methods can be called in
 * any order.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.datasource.remote.prenatal.PreNatalDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.BuscaHistoricoAgendaPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.Contracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.FiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoContracaoPagina
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * All four collaborators are supplied from outside. The user mapper is used here only to turn
 * Usuario inputs into requests. The Retorno mapper is used wherever the result is a generic
 * Retorno, and the pre-natal mapper covers the remaining inputs and wrappers.
 */
class PreNatalRepositoryImpl(
    private val dataSource: PreNatalDataSource,
    private val mapper: PreNatalMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : PreNatalRepository {

    /**
     * The input conversion and the data-source call both run as soon as this method is invoked,
     * before anything collects the result. The wrapper only receives what they produced.
     */
    override fun buscarHistoricoContracao(body: HistoricoContracaoPagina) =
        ContracaoMappedFlow(dataSource.buscarHistoricoContracao(mapper.mapHistoricoContracaoPaginaToVo(body)), mapper)

    override fun buscarInformacaoInicialCalculoContracao(body: Usuario) =
        InformacaoInicialCalculoMappedFlow(dataSource.buscarInformacaoInicialCalculoContracao(usuarioMapper.mapUsuarioToRequest(body)), mapper)

    override fun buscarHistoricoDeGestacao(body: Usuario) =
        GestacaoMappedFlow(dataSource.buscarHistoricoDeGestacao(usuarioMapper.mapUsuarioToRequest(body)), mapper)

    override fun buscarAcompanhamentoGestacao(body: Usuario) =
        AcompanhamentoGestacaoFlow(dataSource.buscarAcompanhamentoGestacao(usuarioMapper.mapUsuarioToRequest(body)), mapper)

    /**
     * This method takes no input, so nothing is converted. The data-source result goes straight to
     * a wrapper that gets the Retorno mapper rather than the pre-natal one.
     */
    override fun buscarMensagemIncetivoFotos() =
        BuscarMensagemIncetivoFotosFlow(dataSource.buscarMensagemIncetivoFotos(), retornoMapper)

    override fun buscarUrlVideoMaternidade(body: Usuario) =
        UrlVideoMaternidadeFlow(dataSource.buscarUrlVideoMaternidade(usuarioMapper.mapUsuarioToRequest(body)), mapper)

    override fun buscarDuvidasFrequentes() =
        DuvidasFrequentesFlow(dataSource.buscarDuvidasFrequentes(), mapper)

    override fun buscarFiltroGaleriaImagem(body: Usuario) =
        FiltroGaleriaImagemFlow(dataSource.buscarFiltroGaleriaImagem(usuarioMapper.mapUsuarioToRequest(body)), mapper)

    override fun buscarImagemGestacaoGaleria(body: FiltroGaleriaImagem) =
        ImagemGestacaoMappedFlow(dataSource.buscarImagemGestacaoGaleria(mapper.mapFiltroGaleriaImagemToVo(body)), mapper)

    override fun buscarAgendaProgramadaPreNatal(body: Usuario) =
        AgendaProgramadaPreNatalFlow(dataSource.buscarAgendaProgramadaPreNatal(usuarioMapper.mapUsuarioToRequest(body)), mapper)

    override fun buscarHistoricoAgendaPreNatal(body: BuscaHistoricoAgendaPreNatal) =
        AgendaPreNatalMappedFlow(dataSource.buscarHistoricoAgendaPreNatal(mapper.mapBuscaHistoricoAgendaPreNatalToVo(body)), mapper)

    override fun buscarCabecalhoMeuPreNatal(body: Usuario) =
        CabecalhoMeuPreNatalFlow(dataSource.buscarCabecalhoMeuPreNatal(usuarioMapper.mapUsuarioToRequest(body)), mapper)

    override fun salvarHistoricoDeContracao(body: Contracao) =
        SalvarHistoricoDeContracaoFlow(dataSource.salvarHistoricoDeContracao(mapper.mapContracaoToVo(body)), mapper)

    /**
     * Like salvarAcompanhamentoGestacao below, this write hands its wrapper the Retorno mapper,
     * not the pre-natal mapper.
     */
    override fun inativarGestacao(body: Usuario) =
        InativarGestacaoFlow(dataSource.inativarGestacao(usuarioMapper.mapUsuarioToRequest(body)), retornoMapper)

    override fun salvarAcompanhamentoGestacao(body: AcompanhamentoGestacao) =
        SalvarAcompanhamentoGestacaoFlow(dataSource.salvarAcompanhamentoGestacao(mapper.mapAcompanhamentoGestacaoToVo(body)), retornoMapper)

    /**
     * Unlike the methods above, the result is built inline with Flow.map, which is lazy. Each item
     * the data source emits becomes a Retorno only when the returned flow is collected, one item
     * at a time and in emission order. An empty source yields an empty flow, and an exception from
     * the source or the mapper reaches the collector.
     */
    override fun adicionarImagemGestacaoGaleria(body: ImagemGestante): Flow<Retorno> =
        dataSource.adicionarImagemGestacaoGaleria(mapper.mapImagemGestanteToVo(body)).map {
            retornoMapper.mapRetornoToDomain(it)
        }

    /**
     * This uses the same ImagemGestante conversion as adding and deleting an image. The three
     * gallery writes therefore send the same value-object shape and differ only in the data-source
     * method called.
     */
    override fun atualizarDescricaoImagemGaleria(body: ImagemGestante): Flow<Retorno> =
        dataSource.atualizarDescricaoImagemGaleria(mapper.mapImagemGestanteToVo(body)).map {
            retornoMapper.mapRetornoToDomain(it)
        }

    /**
     * Nothing here inspects the mapped result, so the caller learns the outcome only from the
     * Retorno values it collects.
     */
    override fun apagarImagemGestacaoGaleria(body: ImagemGestante): Flow<Retorno> =
        dataSource.apagarImagemGestacaoGaleria(mapper.mapImagemGestanteToVo(body)).map {
            retornoMapper.mapRetornoToDomain(it)
        }


}
