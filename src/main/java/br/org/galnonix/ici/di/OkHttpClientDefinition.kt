/*
 * Builds the API's OkHttpClient with 50-second connect, write and read timeouts, BASIC logging,
 * and a second interceptor that rewrites each outgoing request. That interceptor reads the stored
 * login from the session repository and sets JSON headers, plus an access key and user id when
 * they are present. Application interceptors run in the order they are added, so the logger sees
 * each request before those headers are attached.
 */
package br.org.galnonix.ici.di

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.util.concurrent.TimeUnit

internal object OkHttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
	override fun invoke(scope: Scope, it: ParametersHolder): OkHttpClient {
		return OkHttpClient.Builder().connectTimeout(50, TimeUnit.SECONDS)
			.writeTimeout(50, TimeUnit.SECONDS).readTimeout(50, TimeUnit.SECONDS)
			.addInterceptor(HttpLoggingInterceptor().apply {
				level = HttpLoggingInterceptor.Level.BASIC
			})
			// Adds the JSON headers and, when logged in, the session's access key and user id
			.addInterceptor(object : Interceptor {
				override fun intercept(chain: Interceptor.Chain): Response {
					// The session repository is resolved inside intercept, so each request reads
					// the current login instead of one captured when the client was built.
					val sessionManager = scope.get<SessionManagerRepositoryImpl>()
					val requestBuilder = chain.request().newBuilder().apply {
						// runBlocking lets getUserLogin be awaited from the synchronous intercept,
						// blocking the OkHttp thread; the login is fetched twice, once for each
						// value.
						val token = runBlocking {
							sessionManager.getUserLogin()?.dsChaveAcessoWbs
						}
						val cdUsuario = runBlocking {
							sessionManager.getUserLogin()?.usuario?.cdUsuario
						}

						header("Content-Type", "application/json")
						header("accept", "application/json")

						// A missing login or a null field only leaves out that header, so requests
						// made before login still go out with the JSON headers alone.
						if (token != null) {
							header("dsChaveAcessoWbs", token)
						}

						if (cdUsuario != null) {
							header("cdUsuario", cdUsuario.toString())
						}
					}

					return chain.proceed(requestBuilder.build())
				}
			})
			.build()
	}
}
