/*
 * Turns the remote source's stream of housing-condition lists into domain lists, converting each
 * emitted list with the mapper so collectors get one domain list per upstream emission.
 */
package br.org.galnonix.ici.saudeja.repository.condicoesmoradia

import br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia.CondicoesMoradiaDataSource
import br.org.galnonix.ici.saudeja.domain.model.condicoesmoradia.CondicoesMoradia
import br.org.galnonix.ici.saudeja.domain.repository.condicoesmoradia.CondicoesMoradiaRepository
import br.org.galnonix.ici.saudeja.mapper.condicoesmoradia.CondicoesMoradiaMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CondicoesMoradiaRepositoryImpl(
    private val dataSource: CondicoesMoradiaDataSource,
    private val mapper: CondicoesMoradiaMapper
) : CondicoesMoradiaRepository {

    override fun buscarCondicoesMoradia(): Flow<List<CondicoesMoradia>> {
        // The mapping runs lazily, once per emission, only while the returned flow is collected.
        return dataSource.buscarCondicoesMoradia()
            .map { condicoesMoradia ->
                mapper.mapCondicoesMoradiaResponseListToDomain(condicoesMoradia)
            }
    }
}
