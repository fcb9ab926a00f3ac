/*
 * Koin definition returning ServicosRepository. It fetches ServicosDataSource from the scope and
 * combines it with a new ServicosMapper, ignoring any injection parameters.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.servicos.ServicosDataSource
import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository
import br.org.galnonix.ici.saudeja.mapper.servicos.ServicosMapper
import br.org.galnonix.ici.saudeja.repository.servicos.ServicosRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ServicosRepositoryFactory: (Scope, ParametersHolder) -> ServicosRepository = { scope, _ ->
    ServicosRepositoryImpl(
        scope.get<ServicosDataSource>(),
        ServicosMapper()
    )
}
