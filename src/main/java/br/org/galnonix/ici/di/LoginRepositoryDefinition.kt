/*
 * Wires LoginRepositoryImpl to the scope's LoginDataSource and three mappers, and exposes the
 * result as a LoginRepository.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.login.LoginDataSource
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.login.LoginMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.login.LoginRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition : Function2<Scope, ParametersHolder, LoginRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginRepository {
        // Only the data source comes from the scope; LoginMapper, UsuarioMapper and RetornoMapper
        // are constructed here, so each invocation gets its own mapper instances and none of them
        // needs a Koin registration.
        return LoginRepositoryImpl(
            scope.get<LoginDataSource>(),
            LoginMapper(),
            UsuarioMapper(),
            RetornoMapper()
        )
    }
}
