/*
 * Adapts the emergency data source to the domain repository contract, converting in both
 * directions through the mapper. Each request-taking method maps the domain request to its data
 * form, passes it to the data source and gets back a Flow. Every value that Flow emits then goes
 * through the mapper's VO-to-domain function. Results are nullable, so collectors must handle null
 * emissions.
 */
package br.org.galnonix.ici.saudeja.repository.emergencia

import br.org.galnonix.ici.saudeja.datasource.remote.emergencia.EmergenciaDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.request.TipoUnidadeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.request.UnidadeDeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoInformacaoUnidadeDeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoListTipoUnidadeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoListUnidadeDeSaudeEmergencia
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoPerguntaRespostaAtendimentoUrgencia
import br.org.galnonix.ici.saudeja.domain.repository.emergencia.EmergenciaRepository
import br.org.galnonix.ici.saudeja.mapper.emergencia.EmergenciaMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own; every method delegates to the injected data source and mapper.
 */
class EmergenciaRepositoryImpl(
    private val dataSource: EmergenciaDataSource,
    private val mapper: EmergenciaMapper
) : EmergenciaRepository {

    /**
     * The request is mapped when this function is called, not when the Flow is collected.
     */
    override fun buscarInformacaoUnidadeDeSaudeEmergencia(
        request: UnidadeDeSaudeEmergencia
    ): Flow<RetornoGenericoInformacaoUnidadeDeSaudeEmergencia?> =
        dataSource.buscarInformacaoUnidadeDeSaudeEmergencia(
            mapper.mapUnidadeDeSaudeEmergenciaToData(request)
        ).map {
            // Runs once for each value the data source emits, and only while a collector is
            // active.
            return@map mapper.mapRetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVoToDomain(it)
        }

    /**
     * Takes no request, so only the response side goes through the mapper.
     */
    override fun buscarOpcoesSituacoesEspeciais(): Flow<RetornoGenericoListTipoUnidadeSaudeEmergencia?> =
        dataSource.buscarOpcoesSituacoesEspeciais().map {
            return@map mapper.mapRetornoGenericoListTipoUnidadeSaudeEmergenciaVoToDomain(it)
        }

    override fun buscarPerguntaRespostaAtendimentoUrgencia(): Flow<RetornoGenericoPerguntaRespostaAtendimentoUrgencia?> =
        dataSource.buscarPerguntaRespostaAtendimentoUrgencia().map {
            return@map mapper.mapRetornoGenericoPerguntaRespostaAtendimentoUrgenciaVoToDomain(it)
        }

    /**
     * Mirrors the first method, with its own pair of request and response mappers.
     */
    override fun buscarUnidadesDeSaude(
        request: TipoUnidadeSaudeEmergencia
    ): Flow<RetornoGenericoListUnidadeDeSaudeEmergencia?> =
        dataSource.buscarUnidadesDeSaude(
            mapper.mapTipoUnidadeSaudeEmergenciaToData(request)
        ).map {
            return@map mapper.mapRetornoGenericoListUnidadeDeSaudeEmergenciaVoToDomain(it)
        }
}
