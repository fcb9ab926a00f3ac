/*
 * Assembles IdosoRepositoryImpl from the scope's IdosoDataSource and three mappers created inline:
 * IdosoMapper, UsuarioMapper and RetornoMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.idoso.IdosoDataSource
import br.org.galnonix.ici.saudeja.domain.repository.idoso.IdosoRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.idoso.IdosoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.idoso.IdosoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so their order follows the IdosoRepositoryImpl constructor. The
 * mappers are new objects each time the lambda runs, and injection parameters are ignored.
 */
internal val IdosoRepositoryFactory: (Scope, ParametersHolder) -> IdosoRepository = { scope, _ ->
    IdosoRepositoryImpl(
        scope.get<IdosoDataSource>(),
        IdosoMapper(),
        UsuarioMapper(),
        RetornoMapper()
    )
}
