/*
 * Koin definition that builds CoronavirusService by taking the Retrofit qualified
 * "SaudeJaRetrofit" from the scope and letting Retrofit generate the interface implementation.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.CoronavirusService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CoronavirusServiceDefinition : (Scope, ParametersHolder) -> CoronavirusService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        scope.get<Retrofit>(named("SaudeJaRetrofit")).create(CoronavirusService::class.java)
}
