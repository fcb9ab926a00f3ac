/*
 * Creates a new Gson from a default GsonBuilder with no adapters or options set, ignoring the
 * scope and parameters.
 */
package br.org.galnonix.ici.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GsonDefinition : Function2<Scope, ParametersHolder, Gson> {
	override fun invoke(scope: Scope, it: ParametersHolder): Gson = GsonBuilder().create()
}
