package br.org.galnonix.ici.di

import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import u2.a_2

internal object GsonConverterFactoryDefinition :
    Function2<Scope, a_2, GsonConverterFactory> {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): GsonConverterFactory = GsonConverterFactory.create(scope.get<Gson>(named("SaudeJaGson")))
}
