/*
 * Builds the CondicoesMoradiaRepository on the CondicoesMoradiaDataSource type, which is found in
 * the Koin scope by type and is the same type CondicoesMoradiaDataSourceFactory produces.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia.CondicoesMoradiaDataSource
import br.org.galnonix.ici.saudeja.domain.repository.condicoesmoradia.CondicoesMoradiaRepository
import br.org.galnonix.ici.saudeja.mapper.condicoesmoradia.CondicoesMoradiaMapper
import br.org.galnonix.ici.saudeja.repository.condicoesmoradia.CondicoesMoradiaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CondicoesMoradiaRepositoryFactory : Function2<Scope, ParametersHolder, CondicoesMoradiaRepository> {
    /**
     * Only the entity mapper is supplied, with no RetornoMapper or UsuarioMapper, and a new one is
     * created on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : CondicoesMoradiaRepository = CondicoesMoradiaRepositoryImpl(
        dataSource = scope.get<CondicoesMoradiaDataSource>(),
        mapper = CondicoesMoradiaMapper()
    )
}
