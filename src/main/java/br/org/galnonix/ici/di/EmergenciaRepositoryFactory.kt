/*
 * Builds the EmergenciaRepository. EmergenciaDataSource is looked up in the Koin scope, and a new
 * EmergenciaMapper is constructed on each call, so the mapper is not shared through Koin.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.emergencia.EmergenciaDataSource
import br.org.galnonix.ici.saudeja.domain.repository.emergencia.EmergenciaRepository
import br.org.galnonix.ici.saudeja.mapper.emergencia.EmergenciaMapper
import br.org.galnonix.ici.saudeja.repository.emergencia.EmergenciaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val EmergenciaRepositoryFactory: (Scope, ParametersHolder) -> EmergenciaRepository = { scope, _ ->
    EmergenciaRepositoryImpl(
        scope.get<EmergenciaDataSource>(),
        EmergenciaMapper()
    )
}
