/*
 * Supplies the DivergenciaSexoECidadaoDataSource for Koin by handing the scope's
 * DivergenciaSexoECidadaoService to the implementation class. The ParametersHolder argument is
 * ignored.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.DivergenciaSexoECidadaoService
import br.org.galnonix.ici.saudeja.datasource.remote.divergencia.DivergenciaSexoECidadaoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.divergencia.DivergenciaSexoECidadaoDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * scope.get throws if the service has no definition.
 */
internal val DivergenciaSexoECidadaoDataSourceFactory: (Scope, ParametersHolder) -> DivergenciaSexoECidadaoDataSource = { scope, _ ->
    DivergenciaSexoECidadaoDataSourceImpl(scope.get<DivergenciaSexoECidadaoService>())
}
