/*
 * Builds the DeficienciasRepository by combining the DeficienciasDataSource found in the Koin
 * scope with a newly created DeficienciasMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.deficiencias.DeficienciasDataSource
import br.org.galnonix.ici.saudeja.domain.repository.deficiencias.DeficienciasRepository
import br.org.galnonix.ici.saudeja.mapper.deficiencias.DeficienciasMapper
import br.org.galnonix.ici.saudeja.repository.deficiencias.DeficienciasRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeficienciasRepositoryFactory : Function2<Scope, ParametersHolder, DeficienciasRepository> {
    /**
     * Only a data source and one mapper are needed here, and the mapper is created again on every
     * call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : DeficienciasRepository = DeficienciasRepositoryImpl(
        dataSource = scope.get<DeficienciasDataSource>(),
        mapper = DeficienciasMapper()
    )
}
