/*
 * Exposes nationalities as a Flow, mapping each emission of the remote data source into domain
 * objects through the mapper. It holds no state or cache of its own.
 */
package br.org.galnonix.ici.saudeja.repository.nacionalidades

import br.org.galnonix.ici.saudeja.datasource.remote.nacionalidades.NacionalidadesDataSource
import br.org.galnonix.ici.saudeja.domain.model.nacionalidades.Nacionalidades
import br.org.galnonix.ici.saudeja.domain.repository.nacionalidades.NacionalidadesRepository
import br.org.galnonix.ici.saudeja.mapper.nacionalidades.NacionalidadesMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NacionalidadesRepositoryImpl(
    private val dataSource: NacionalidadesDataSource,
    private val mapper: NacionalidadesMapper
) : NacionalidadesRepository {
    /**
     * The mapping runs only when the returned Flow is collected, and each emitted response is
     * handed to the mapper unchanged.
     */
    override fun buscarNacionalidade(): Flow<List<Nacionalidades>?> {
        return dataSource.buscarNacionalidade().map { response ->
            mapper.mapNacionalidadesResponseListToDomain(response)
        }
    }
}
