/*
 * Adapts message operations between domain models and the remote data source: each method converts
 * its domain argument into a request object, calls the matching data source method and maps each
 * emitted value back into a domain type with Flow.map. The class keeps no mutable state of its
 * own, so the methods are independent and can be called in any order. Conversion happens inside
 * map, so it runs once per value the upstream flow emits, only while the result is collected.
 */
package br.org.galnonix.ici.saudeja.repository.mensagem

import br.org.galnonix.ici.saudeja.datasource.remote.mensagem.MensagemDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.mensagem.BuscaClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.FiltroMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.GrupoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoListClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoRetMensagemFiltrada
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoRetUsuarioTemMensagensNaoLidas
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.mensagem.MensagemMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Three mappers split the work: mapper handles message types in both directions, usuarioMapper
 * only builds requests from a Usuario, and retornoMapper only turns plain results into Retorno.
 */
class MensagemRepositoryImpl(
    private val dataSource: MensagemDataSource,
    private val mapper: MensagemMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper,
) : MensagemRepository {

    override fun buscarClassificacaoMensagens(busca: BuscaClassificacaoMensagem): Flow<RetornoGenericoListClassificacaoMensagem?> {
        return dataSource.buscarClassificacaoMensagens(mapper.mapBuscaClassificacaoMensagemToVo(busca))
            .map { mapper.mapRetornoGenericoListClassificacaoMensagemVoToDomain(it) }
    }

    override fun buscarMensagensFiltradas(body: FiltroMensagem): Flow<RetornoGenericoRetMensagemFiltrada?> {
        return dataSource.buscarMensagensFiltradas(mapper.mapFiltroMensagemToFiltroMensagemVo(body))
            .map { mapper.mapRetornoGenericoRetMensagemFiltradaVoToDomain(it) }
    }

    override fun buscarMensagensPorCpf(nrCpf: String): Flow<String?> {
        // Emits the response body as text, or null when there is no body
        return dataSource.buscarMensagensPorCpf(nrCpf)
            .map { it?.string() }
    }

    /**
     * The result is null when either the response or its retorno list is null; otherwise each
     * element is converted with mapMensagemVoToDomain, keeping list order.
     */
    override fun buscarTodasMensagens(body: Usuario): Flow<List<Mensagem>?> {
        return dataSource.buscarTodasMensagens(usuarioMapper.mapUsuarioToRequest(body))
            .map { retorno -> retorno?.retorno?.map { mapper.mapMensagemVoToDomain(it) } }
    }

    /**
     * A null response stays null here without reaching the mapper, because let is only run on a
     * non-null value.
     */
    override fun buscarTodasMensagensEClassificacoes(body: Usuario): Flow<GrupoMensagem?> {
        return dataSource.buscarTodasMensagensEClassificacoes(usuarioMapper.mapUsuarioToRequest(body))
            .map { retorno -> retorno?.let { mapper.mapRetornoGenericoGrupoMensagemToDomain(it) } }
    }

    /**
     * Deleting and marking as read share one request mapping and one result mapping, and both
     * return a non-null Retorno flow.
     */
    override fun excluirMensagem(body: Mensagem): Flow<Retorno> {
        return dataSource.excluirMensagem(mapper.mapMensagemToVo(body))
            .map { retornoMapper.mapRetornoToDomain(it) }
    }

    override fun marcarMensagemLida(body: Mensagem): Flow<Retorno> {
        return dataSource.marcarMensagemLida(mapper.mapMensagemToVo(body))
            .map { retornoMapper.mapRetornoToDomain(it) }
    }

    override fun usuarioTemMensagensNaoLidas(body: Usuario): Flow<RetornoGenericoRetUsuarioTemMensagensNaoLidas?> {
        return dataSource.usuarioTemMensangesNaoLidas(usuarioMapper.mapUsuarioToRequest(body))
            .map { mapper.mapRetornoGenericoRetUsuarioTemMensagensNaoLidasVoToDomain(it) }
    }
}
