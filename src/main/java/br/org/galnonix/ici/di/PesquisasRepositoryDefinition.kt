/*
 * Supplies a PesquisasRepository to the dependency graph by constructing PesquisasRepositoryImpl
 * over the resolved PesquisasDataSource and a new PesquisasMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.pesquisas.PesquisasDataSource
import br.org.galnonix.ici.saudeja.domain.repository.pesquisas.PesquisasRepository
import br.org.galnonix.ici.saudeja.mapper.pesquisas.PesquisasMapper
import br.org.galnonix.ici.saudeja.repository.pesquisas.PesquisasRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PesquisasRepositoryDefinition : Function2<Scope, ParametersHolder, PesquisasRepository> {
    /**
     * Because invoke receives the Scope as an explicit argument, the lookup is written as
     * scope.get instead of the receiver-based get a lambda definition would use.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PesquisasRepository {
        return PesquisasRepositoryImpl(
            scope.get<PesquisasDataSource>(),
            PesquisasMapper()
        )
    }
}
