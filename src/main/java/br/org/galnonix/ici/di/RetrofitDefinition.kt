/*
 * Assembles the Retrofit instance from the OkHttpClient named SaudeJaOkHttp and the converter
 * factory named SaudeJaGsonConverter, so every service shares one fixed base URL and the session
 * headers.
 */
package br.org.galnonix.ici.di

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {

    override fun invoke(scope: Scope, it: ParametersHolder): Retrofit {

        // Retrofit requires the base URL to end with a slash; relative endpoint paths resolve
        // beneath it.
        return Retrofit.Builder()
            .client(scope.get<OkHttpClient>(named("SaudeJaOkHttp")))
                .baseUrl("http://api.example:8888/4.0/app-ws/rest/")
                .addConverterFactory(scope.get<GsonConverterFactory>(named("SaudeJaGsonConverter")))
                .build()
    }

}
