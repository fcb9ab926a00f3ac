/*
 * Wraps the DeficienciasService resolved from the Koin scope in a DeficienciasDataSourceImpl and
 * returns it as the DeficienciasDataSource interface. Injection parameters are unused.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.DeficienciasService
import br.org.galnonix.ici.saudeja.datasource.remote.deficiencias.DeficienciasDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.deficiencias.DeficienciasDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DeficienciasDataSourceFactory: (Scope, ParametersHolder) -> DeficienciasDataSource = { scope, _ ->
    DeficienciasDataSourceImpl(scope.get<DeficienciasService>())
}
