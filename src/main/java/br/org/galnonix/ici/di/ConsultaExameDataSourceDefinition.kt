/*
 * Supplies a Koin definition that builds a ConsultaExameDataSource by wrapping the
 * ConsultaExameService already registered in the same scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.ConsultaExameService
import br.org.galnonix.ici.saudeja.datasource.remote.consultaexame.ConsultaExameDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.consultaexame.ConsultaExameDataSourceImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, ParametersHolder, T> gives this object the shape of a Koin
 * definition lambda, so a module can pass it where one is expected.
 */
internal object ConsultaExameDataSourceDefinition : Function2<Scope, ParametersHolder, ConsultaExameDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsultaExameDataSource {
        return ConsultaExameDataSourceImpl(
            scope.get<ConsultaExameService>()
        )
    }
}
