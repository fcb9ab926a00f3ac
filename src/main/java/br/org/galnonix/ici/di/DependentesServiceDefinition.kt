/*
 * Supplies DependentesService to Koin, so the scope must already hold a Retrofit under the
 * qualifier "SaudeJaRetrofit" from which Retrofit creates the interface implementation.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.DependentesService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DependentesServiceDefinition : (Scope, ParametersHolder) -> DependentesService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DependentesService {
        return scope.get<Retrofit>(named("SaudeJaRetrofit")).create(DependentesService::class.java)
    }
}
