/*
 * Koin definition for UsuariosRepository that combines the scope's UsuariosDataSource with a new
 * UsuariosMapper built on every invocation of the lambda.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.usuarios.UsuariosDataSource
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository
import br.org.galnonix.ici.saudeja.mapper.usuarios.UsuariosMapper
import br.org.galnonix.ici.saudeja.repository.usuarios.UsuariosRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument is not read, so values passed at injection time have no effect.
 */
internal val UsuariosRepositoryFactory: (Scope, ParametersHolder) -> UsuariosRepository = { scope, _ ->
    UsuariosRepositoryImpl(
        scope.get<UsuariosDataSource>(),
        UsuariosMapper()
    )
}
