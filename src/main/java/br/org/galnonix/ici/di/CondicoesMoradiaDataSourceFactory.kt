/*
 * Wraps the CondicoesMoradiaService resolved from Koin in CondicoesMoradiaDataSourceImpl, which
 * yields the CondicoesMoradiaDataSource type that CondicoesMoradiaRepositoryFactory asks the scope
 * for.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.CondicoesMoradiaService
import br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia.CondicoesMoradiaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia.CondicoesMoradiaDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CondicoesMoradiaDataSourceFactory : Function2<Scope, ParametersHolder, CondicoesMoradiaDataSource> {
    /**
     * Throws at resolution time if the scope holds no CondicoesMoradiaService definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : CondicoesMoradiaDataSource = CondicoesMoradiaDataSourceImpl(
        service = scope.get<CondicoesMoradiaService>()
    )
}
