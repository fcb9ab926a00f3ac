/*
 * Builds the CoronavirusDataSource for dependency injection by handing the scope's
 * CoronavirusService to CoronavirusDataSourceImpl.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.CoronavirusService
import br.org.galnonix.ici.saudeja.datasource.remote.coronavirus.CoronavirusDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.coronavirus.CoronavirusDataSourceImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoronavirusDataSourceDefinition : Function2<Scope, ParametersHolder, CoronavirusDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoronavirusDataSource {
        // scope.get resolves the service on every invocation, and Koin throws if no
        // CoronavirusService definition is reachable from this scope.
        return CoronavirusDataSourceImpl(
            scope.get<CoronavirusService>()
        )
    }
}
