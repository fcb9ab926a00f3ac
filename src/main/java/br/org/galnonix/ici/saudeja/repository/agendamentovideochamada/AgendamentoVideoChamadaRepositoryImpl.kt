/*
 * Sends video-call appointment queries to a remote data source and turns each response into a
 * domain object. Every method works the same way: it converts its domain input with a mapper,
 * calls the data-source method of the same name, which returns a Flow, and maps each emitted
 * response to a domain return type. A null response is passed through as null and never reaches a
 * mapper. The class keeps no state beyond the injected data source and its three mappers, so its
 * methods can be called in any order.
 */
package br.org.galnonix.ici.saudeja.repository.agendamentovideochamada

import br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada.AgendamentoVideoChamadaDataSource
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoBuscarHistoricoDeVideoConsultas
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoListAtendimentoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoVideoConsultasNaoAtendidas
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoBoolean
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository
import br.org.galnonix.ici.saudeja.mapper.agendamentovideochamada.AgendamentoVideoChamadaMapper
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Requests built from a Usuario go through usuarioMapper. AtendimentoVideoChamada and
 * ArquivoVideoChamada inputs, and the feature-specific responses, go through mapper. Plain String
 * and Boolean response envelopes go through retornoMapper.
 */
class AgendamentoVideoChamadaRepositoryImpl(
    private val dataSource: AgendamentoVideoChamadaDataSource,
    private val mapper: AgendamentoVideoChamadaMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : AgendamentoVideoChamadaRepository {

    override fun buscarHistoricoDeVideoConsultas(request: Usuario): Flow<RetornoGenericoBuscarHistoricoDeVideoConsultas?> {
        // The request is converted as soon as this method is called, but each response is
        // converted only as the returned Flow is collected.
        return dataSource.buscarHistoricoDeVideoConsultas(usuarioMapper.mapUsuarioToRequest(request)).map { response ->
            response?.let { mapper.mapRetornoGenericoBuscarHistoricoDeVideoConsultasVoToDomain(it) }
        }
    }

    override fun buscarInformacaoAtendimento(request: Usuario): Flow<RetornoGenericoString?> {
        // This uses the same Usuario request as the history lookup, but the response is a generic
        // String envelope, so retornoMapper converts it instead of the feature mapper.
        return dataSource.buscarInformacaoAtendimento(usuarioMapper.mapUsuarioToRequest(request)).map { response ->
            response?.let { retornoMapper.mapRetornoGenericoStringVoToDomain(it) }
        }
    }

    override fun buscarVideoConsultasNaoAtendidas(request: Usuario): Flow<RetornoGenericoListAtendimentoVideoChamada?> {
        return dataSource.buscarVideoConsultasNaoAtendidas(usuarioMapper.mapUsuarioToRequest(request)).map { response ->
            response?.let { mapper.mapRetornoGenericoListAtendimentoVideoChamadaVoToDomain(it) }
        }
    }

    override fun buscarVideoConsultasNaoAtendidasV2(request: Usuario): Flow<RetornoGenericoVideoConsultasNaoAtendidas?> {
        // This takes the same Usuario request as buscarVideoConsultasNaoAtendidas but calls a
        // separate data-source method and returns a different domain type.
        return dataSource.buscarVideoConsultasNaoAtendidasV2(usuarioMapper.mapUsuarioToRequest(request)).map { response ->
            response?.let { mapper.mapRetornoGenericoVideoConsultasNaoAtendidasVoToDomain(it) }
        }
    }

    override fun estaLiberadoParaRealizarAtendimento(request: AtendimentoVideoChamada): Flow<RetornoGenericoBoolean?> {
        // The request is built from an AtendimentoVideoChamada by the feature mapper, and the
        // answer comes back as a Boolean envelope.
        return dataSource.estaLiberadoParaRealizarAtendimento(mapper.mapAtendimentoVideoChamadaToVo(request)).map { response ->
            response?.let { retornoMapper.mapRetornoGenericoBooleanVoToDomain(it) }
        }
    }

    override fun gerarRelatorioAtendimentoVideoChamada(request: ArquivoVideoChamada): Flow<RetornoGenericoString?> {
        // The ArquivoVideoChamada is converted by the feature mapper, and the report result comes
        // back as a String envelope.
        return dataSource.gerarRelatorioAtendimentoVideoChamada(mapper.mapArquivoVideoChamadaToVo(request)).map { response ->
            response?.let { retornoMapper.mapRetornoGenericoStringVoToDomain(it) }
        }
    }
}
