/*
 * Assembles UrgenciaRepositoryImpl for Koin. The UrgenciaDataSource is the only dependency
 * resolved from the scope, while UrgenciaMapper, UsuarioMapper and RetornoMapper are constructed
 * directly inside the lambda.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.urgencia.UrgenciaDataSource
import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.urgencia.UrgenciaMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.urgencia.UrgenciaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are positional, so their order follows the constructor. Each call yields fresh
 * mapper instances, and the ParametersHolder is ignored.
 */
internal val UrgenciaRepositoryFactory: (Scope, ParametersHolder) -> UrgenciaRepository = { scope, _ ->
    UrgenciaRepositoryImpl(
        scope.get<UrgenciaDataSource>(),
        UrgenciaMapper(),
        UsuarioMapper(),
        RetornoMapper()
    )
}
