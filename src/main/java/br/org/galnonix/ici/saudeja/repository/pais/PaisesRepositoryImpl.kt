/*
 * Provides countries for an optional acronym as a Flow, turning each data-source emission into
 * domain objects with the mapper.
 */
package br.org.galnonix.ici.saudeja.repository.pais

import br.org.galnonix.ici.saudeja.datasource.remote.paises.PaisesDataSource
import br.org.galnonix.ici.saudeja.domain.repository.pais.PaisesRepository
import br.org.galnonix.ici.saudeja.mapper.paises.PaisesMapper

import kotlinx.coroutines.flow.map

class PaisesRepositoryImpl(
    private val dataSource: PaisesDataSource,
    val mapper: PaisesMapper
) : PaisesRepository {
    override fun getPais(sigla: String?) =
        dataSource.getPais(sigla).map { response ->
            val mappedResponse = response?.let {
                mapper.mapPaisResponseListToDomain(it)
            }

            mappedResponse
        }
}
