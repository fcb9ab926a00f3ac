/*
 * Wraps the Gson registered under the qualifier SaudeJaGson in a Retrofit GsonConverterFactory, so
 * that this converter uses that Gson instance.
 */
package br.org.galnonix.ici.di

import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GsonConverterFactoryDefinition :
    Function2<Scope, ParametersHolder, GsonConverterFactory> {
    /**
     * The lookup is by name, so an unqualified Gson binding would not satisfy it.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): GsonConverterFactory = GsonConverterFactory.create(scope.get<Gson>(named("SaudeJaGson")))
}
