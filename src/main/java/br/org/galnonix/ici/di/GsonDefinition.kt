package br.org.galnonix.ici.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.scope.Scope
import u2.a_2

internal object GsonDefinition : Function2<Scope, a_2, Gson> {
	override fun invoke(scope: Scope, it: a_2): Gson = GsonBuilder().create()
}
