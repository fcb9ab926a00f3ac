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
 * Each call maps its domain argument to the data-source request type, then maps every emitted
 * value back to the domain type. Nothing is cached, and exceptions from the data source pass
 * through `map` to the collector unchanged.
 */
class PreNatalRepositoryImpl(
    private val dataSource: PreNatalDataSource,
    private val mapper: PreNatalMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : PreNatalRepository {

    /**
     * The request is mapped when this function is called, not when the flow is collected, so a
     * mapper failure throws before any flow is returned.
     */
    override fun buscarHistoricoContracao(body: HistoricoContracaoPagina) =
        dataSource.buscarHistoricoContracao(mapper.mapHistoricoContracaoPaginaToVo(body)).map {
            // Each emission is a collection mapped element by element. An empty collection yields
            // an empty list, not null.
            it.map { value ->
                mapper.mapInformacaoContracaoVoToDomain(value)
            }
        }

    /**
     * The result type is nullable, so collectors must handle a null contraction.
     */
    override fun buscarInformacaoInicialCalculoContracao(body: Usuario): Flow<Contracao?> =
        dataSource.buscarInformacaoInicialCalculoContracao(usuarioMapper.mapUsuarioToRequest(body))
            .map {
                mapper.mapContacaoVoToDomain(it)
            }

    override fun buscarHistoricoDeGestacao(body: Usuario) =
        dataSource.buscarHistoricoDeGestacao(usuarioMapper.mapUsuarioToRequest(body)).map {
            mapper.mapHistoricoGestacaoVoToDomain(it)
        }

    override fun buscarAcompanhamentoGestacao(body: Usuario): Flow<AcompanhamentoGestacao?> =
        dataSource.buscarAcompanhamentoGestacao(usuarioMapper.mapUsuarioToRequest(body)).map {
            mapper.mapAcompanhamentoGestacaoVoToDomain(it)
        }

    /**
     * The result is nullable here, unlike the write operations below, which declare a non-null
     * `Retorno`.
     */
    override fun buscarMensagemIncetivoFotos(): Flow<Retorno?> =
        dataSource.buscarMensagemIncetivoFotos().map {
            retornoMapper.mapRetornoToDomain(it)
        }

    override fun buscarUrlVideoMaternidade(body: Usuario): Flow<String?> =
        dataSource.buscarUrlVideoMaternidade(usuarioMapper.mapUsuarioToRequest(body)).map {
            mapper.mapVideoMaternidadeApresentarVoToDomain(it)
        }

    override fun buscarDuvidasFrequentes() =
        dataSource.buscarDuvidasFrequentes().map {
            // This is mapped element by element, like the contraction history.
            it.map { value ->
                mapper.mapDuvidaFrequenteVoToDomain(value)
            }
        }

    override fun buscarFiltroGaleriaImagem(body: Usuario) =
        dataSource.buscarFiltroGaleriaImagem(usuarioMapper.mapUsuarioToRequest(body)).map {
            mapper.mapFiltroGaleriaVoToDomain(it)
        }

    override fun buscarImagemGestacaoGaleria(body: FiltroGaleriaImagem) =
        dataSource.buscarImagemGestacaoGaleria(mapper.mapFiltroGaleriaImagemToVo(body)).map {
            mapper.mapPageImagemGestanteVoToDomain(it)
        }

    override fun buscarAgendaProgramadaPreNatal(body: Usuario) =
        dataSource.buscarAgendaProgramadaPreNatal(usuarioMapper.mapUsuarioToRequest(body)).map {
            // Each emitted schedule collection is mapped entry by entry.
            it.map { value ->
                mapper.mapAgendaPreNatalVoToDomain(value)
            }
        }

    override fun buscarHistoricoAgendaPreNatal(body: BuscaHistoricoAgendaPreNatal) =
        dataSource.buscarHistoricoAgendaPreNatal(mapper.mapBuscaHistoricoAgendaPreNatalToVo(body)).map {
            mapper.mapPaginacaoAgendaPreNatalVoToDomain(it)
        }

    override fun buscarCabecalhoMeuPreNatal(body: Usuario) =
        dataSource.buscarCabecalhoMeuPreNatal(usuarioMapper.mapUsuarioToRequest(body)).map {
            mapper.mapCabecalhoMeuPreNatalVoToDomain(it)
        }

    override fun salvarHistoricoDeContracao(body: Contracao) =
        dataSource.salvarHistoricoDeContracao(mapper.mapContracaoToVo(body)).map {
            mapper.mapHistoricoContracaoVoToDomain(it)
        }

    override fun inativarGestacao(body: Usuario): Flow<Retorno> =
        dataSource.inativarGestacao(usuarioMapper.mapUsuarioToRequest(body)).map {
            retornoMapper.mapRetornoToDomain(it)
        }

    override fun salvarAcompanhamentoGestacao(body: AcompanhamentoGestacao): Flow<Retorno> =
        dataSource.salvarAcompanhamentoGestacao(mapper.mapAcompanhamentoGestacaoToVo(body)).map {
            retornoMapper.mapRetornoToDomain(it)
        }

    /**
     * Add, description update and delete all send the full image through the same mapping.
     */
    override fun adicionarImagemGestacaoGaleria(body: ImagemGestante): Flow<Retorno> =
        dataSource.adicionarImagemGestacaoGaleria(mapper.mapImagemGestanteToVo(body)).map {
            retornoMapper.mapRetornoToDomain(it)
        }

    /**
     * The whole image is mapped, not only its description.
     */
    override fun atualizarDescricaoImagemGaleria(body: ImagemGestante): Flow<Retorno> =
        dataSource.atualizarDescricaoImagemGaleria(mapper.mapImagemGestanteToVo(body)).map {
            retornoMapper.mapRetornoToDomain(it)
        }

    override fun apagarImagemGestacaoGaleria(body: ImagemGestante): Flow<Retorno> =
        dataSource.apagarImagemGestacaoGaleria(mapper.mapImagemGestanteToVo(body)).map {
            retornoMapper.mapRetornoToDomain(it)
        }


}
