/*
 * Adapts the remote data source's lab exam streams into domain models. Each method forwards its
 * arguments to the matching data source call and maps every emission of the returned Flow through
 * the mapper. Only the injected data source and mapper are shared between the two methods.
 */
package br.org.galnonix.ici.saudeja.repository.procedimentosexames

import br.org.galnonix.ici.saudeja.datasource.remote.procedimentosexames.ProcedimentosExamesDataSource
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExamesLaboratorio
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ResultadoExameLaboratorio
import br.org.galnonix.ici.saudeja.domain.repository.procedimentosexames.ProcedimentosExamesRepository
import br.org.galnonix.ici.saudeja.mapper.procedimentosexames.ProcedimentosExamesMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProcedimentosExamesRepositoryImpl(
    private val dataSource: ProcedimentosExamesDataSource,
    private val mapper: ProcedimentosExamesMapper
) : ProcedimentosExamesRepository {
    override fun getResultadoExamesLaboratorio(idCidadao: Int): Flow<ExamesLaboratorio?> {
        return dataSource.getResultadoExamesLaboratorio(idCidadao).map {
            // A null response is emitted as null and never reaches the mapper, so collectors must
            // handle null results.
            it?.let { resultado -> mapper.mapExamesLaboratorioResponseToDomain(resultado) }
        }
    }

    override fun getUrlResultadoOrdemServico(
        idCidadao: Int,
        nrOrdemServico: String
    ): Flow<ResultadoExameLaboratorio?> {
        // The citizen id and order number are passed through unchanged, and null responses again
        // stay null instead of being mapped.
        return dataSource.getUrlResultadoOrdemServico(
            idCidadao,
            nrOrdemServico
        ).map { it?.let { resultado -> mapper.mapResultadoExameLaboratorioResponseToDomain(resultado) } }
    }
}
