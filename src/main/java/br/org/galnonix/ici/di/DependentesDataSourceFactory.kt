/*
 * Wraps the DependentesService resolved from the Koin scope in a DependentesDataSourceImpl and
 * returns it as the DependentesDataSource interface. The ParametersHolder argument is unused.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.DependentesService
import br.org.galnonix.ici.saudeja.datasource.remote.dependentes.DependentesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.dependentes.DependentesDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DependentesDataSourceFactory: (Scope, ParametersHolder) -> DependentesDataSource = { scope, _ ->
    DependentesDataSourceImpl(scope.get<DependentesService>())
}
