/*
 * Supplies the value returned by g_2.d() as a Koin definition, ignoring the scope and parameters.
 */
package br.org.galnonix.ici.di

import E2.g_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CallAdapterFactoryDefinition :
    Function2<Scope, ParametersHolder, g_2> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): g_2 = g_2.d()
}
