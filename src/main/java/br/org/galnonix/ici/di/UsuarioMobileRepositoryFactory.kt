/*
 * Builds UsuarioMobileRepositoryImpl by resolving UsuarioMobileDataSource from the Koin scope and
 * pairing it with a UsuarioMobileMapper created in place.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.usuariomobile.UsuarioMobileDataSource
import br.org.galnonix.ici.saudeja.domain.repository.usuariomobile.UsuarioMobileRepository
import br.org.galnonix.ici.saudeja.mapper.usuariomobile.UsuarioMobileMapper
import br.org.galnonix.ici.saudeja.repository.usuariomobile.UsuarioMobileRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The result is typed as the UsuarioMobileRepository interface. Injection parameters are
 * discarded, and resolution fails if the data source is undefined.
 */
internal val UsuarioMobileRepositoryFactory: (Scope, ParametersHolder) -> UsuarioMobileRepository = { scope, _ ->
    UsuarioMobileRepositoryImpl(
        scope.get<UsuarioMobileDataSource>(),
        UsuarioMobileMapper()
    )
}
