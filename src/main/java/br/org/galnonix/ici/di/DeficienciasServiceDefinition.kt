/*
 * Koin definition that resolves the Retrofit qualified "SaudeJaRetrofit" from the scope and has it
 * create DeficienciasService; the parameters go unused.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.DeficienciasService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DeficienciasServiceDefinition : (Scope, ParametersHolder) -> DeficienciasService {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        scope.get<Retrofit>(named("SaudeJaRetrofit")).create(DeficienciasService::class.java)

}
