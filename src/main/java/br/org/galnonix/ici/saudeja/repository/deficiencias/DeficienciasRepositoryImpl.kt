/*
 * Adapts the remote deficiencies data source to the domain repository: each list the data source's
 * flow emits is turned into domain Deficiencias objects by the mapper, so callers never see
 * response types.
 */
package br.org.galnonix.ici.saudeja.repository.deficiencias

import br.org.galnonix.ici.saudeja.datasource.remote.deficiencias.DeficienciasDataSource
import br.org.galnonix.ici.saudeja.domain.model.deficiencias.Deficiencias
import br.org.galnonix.ici.saudeja.domain.repository.deficiencias.DeficienciasRepository
import br.org.galnonix.ici.saudeja.mapper.deficiencias.DeficienciasMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeficienciasRepositoryImpl(
    private val dataSource: DeficienciasDataSource,
    private val mapper: DeficienciasMapper
) : DeficienciasRepository {

    /**
     * The data source call happens at once, but the mapper runs only when the returned Flow is
     * collected, once per list emitted.
     */
    override fun buscarDeficiencia(): Flow<List<Deficiencias>> =
        dataSource.buscarDeficiencias().map { response ->
            mapper.mapDeficienciasResponseListToDomain(response)
        }
}
