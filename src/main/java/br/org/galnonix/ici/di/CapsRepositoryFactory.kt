/*
 * Builds a CapsRepositoryImpl for Koin. The data source comes from the scope, while the mapper is
 * created here, so each invocation gets its own CapsMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.caps.CapsDataSource
import br.org.galnonix.ici.saudeja.domain.repository.caps.CapsRepository
import br.org.galnonix.ici.saudeja.mapper.caps.CapsMapper
import br.org.galnonix.ici.saudeja.repository.caps.CapsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CapsRepositoryFactory: (Scope, ParametersHolder) -> CapsRepository = { scope, _ ->
    CapsRepositoryImpl(
        scope.get<CapsDataSource>(),
        CapsMapper()
    )
}
