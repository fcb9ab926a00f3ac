/*
 * Assembles a LoginECidadaoRepository from the registered LoginECidadaoDataSource, a LoginMapper
 * created here and the session manager, and returns it typed as the repository interface.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.loginecidadao.LoginECidadaoDataSource
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.mapper.login.LoginMapper
import br.org.galnonix.ici.saudeja.repository.login.LoginECidadaoRepositoryImpl
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginECidadaoRepositoryDefinition : Function2<Scope, ParametersHolder, LoginECidadaoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginECidadaoRepository {
        // The session manager is looked up by its concrete class SessionManagerRepositoryImpl, so
        // the scope needs a definition that resolves under that type, not only under
        // SessionRepository.
        return LoginECidadaoRepositoryImpl(
            scope.get<LoginECidadaoDataSource>(),
            LoginMapper(),
            scope.get<SessionManagerRepositoryImpl>()
        )
    }
}
