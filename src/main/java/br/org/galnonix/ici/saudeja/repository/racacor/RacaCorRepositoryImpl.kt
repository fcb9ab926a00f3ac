/*
 * Converts the data source's stream of RacaCor response lists into domain lists by mapping each
 * emitted list through the mapper.
 */
package br.org.galnonix.ici.saudeja.repository.racacor

import br.org.galnonix.ici.saudeja.datasource.remote.racacor.RacaCorDataSource
import br.org.galnonix.ici.saudeja.domain.model.racacor.RacaCor
import br.org.galnonix.ici.saudeja.domain.repository.racacor.RacaCorRepository
import br.org.galnonix.ici.saudeja.mapper.racacor.RacaCorMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RacaCorRepositoryImpl(
    private val dataSource: RacaCorDataSource,
    private val mapper: RacaCorMapper
) : RacaCorRepository {
    override fun getRacaCor(): Flow<List<RacaCor>> {
        // There is no null check here, unlike the exam lookups: every emitted list, including an
        // empty one, goes straight to the mapper.
        return dataSource.getRacaCor().map {
            mapper.mapRacaCorResponseListToDomain(it)
        }
    }
}
