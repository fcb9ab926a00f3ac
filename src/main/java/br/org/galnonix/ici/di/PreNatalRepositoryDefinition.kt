/*
 * Creates PreNatalRepository instances for injection from the scope's PreNatalDataSource plus a
 * PreNatalMapper, a UsuarioMapper and a RetornoMapper built here.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.prenatal.PreNatalDataSource
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.prenatal.PreNatalRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreNatalRepositoryDefinition  : Function2<Scope, ParametersHolder, PreNatalRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreNatalRepository {
        // Follows the same wiring as the other repositories that take UsuarioMapper and
        // RetornoMapper: one data source resolved from the scope, then mappers instantiated
        // directly, so no mapper is shared with other repositories through Koin.
        return PreNatalRepositoryImpl(
            scope.get<PreNatalDataSource>(),
            PreNatalMapper(),
            UsuarioMapper(),
            RetornoMapper()
        )

    }
}
