/*
 * Exposes the remote ethnicity list as domain objects by passing the optional query straight to
 * the data source and mapping each emitted list.
 */
package br.org.galnonix.ici.saudeja.repository.etnia

import br.org.galnonix.ici.saudeja.datasource.remote.etnias.EtniasDataSource
import br.org.galnonix.ici.saudeja.domain.model.etnia.Etnia
import br.org.galnonix.ici.saudeja.domain.repository.etnia.EtniasRepository
import br.org.galnonix.ici.saudeja.mapper.etnia.EtniasMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EtniasRepositoryImpl (
    private val dataSource: EtniasDataSource,
    private val mapper: EtniasMapper)
    : EtniasRepository {
    /**
     * A null query is passed on as null.
     */
    override fun getEtnias(query: String?): Flow<List<Etnia>> {
        return dataSource.getEtnias(query).map(mapper::mapEtniaResponseListToDomain)
    }
}
