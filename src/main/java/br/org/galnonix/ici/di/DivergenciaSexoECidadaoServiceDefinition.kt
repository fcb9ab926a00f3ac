/*
 * Koin definition for DivergenciaSexoECidadaoService that fetches the Retrofit registered as
 * "SaudeJaRetrofit" from the scope, so resolution fails if none is registered, and ignores its
 * parameters.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.DivergenciaSexoECidadaoService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DivergenciaSexoECidadaoServiceDefinition : (Scope, ParametersHolder) -> DivergenciaSexoECidadaoService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DivergenciaSexoECidadaoService {
        return scope.get<Retrofit>(named("SaudeJaRetrofit")).create(DivergenciaSexoECidadaoService::class.java)
    }
}
