package br.org.galnonix.ici.di

import E2.g_2
import org.koin.core.scope.Scope
import u2.a_2

internal object CallAdapterFactoryDefinition :
    Function2<Scope, a_2, g_2> {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): g_2 = g_2.d()
}
