/*
 * Creates GlicosimetroRepositoryImpl from the GlicosimetroDataSource held in the Koin scope plus a
 * freshly constructed GlicosimetroMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.glicosimetro.GlicosimetroDataSource
import br.org.galnonix.ici.saudeja.domain.repository.glicosimetro.GlicosimetroRepository
import br.org.galnonix.ici.saudeja.mapper.glicosimetro.GlicosimetroMapper
import br.org.galnonix.ici.saudeja.repository.glicosimetro.GlicosimetroRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the data source goes through dependency resolution. Replacing the mapper means editing this
 * lambda, not a module definition.
 */
internal val GlicosimetroRepositoryFactory: (Scope, ParametersHolder) -> GlicosimetroRepository = { scope, _ ->
    GlicosimetroRepositoryImpl(
        scope.get<GlicosimetroDataSource>(),
        GlicosimetroMapper()
    )
}
