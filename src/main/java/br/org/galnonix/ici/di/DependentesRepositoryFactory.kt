/*
 * Builds the DependentesRepository from the DependentesDataSource found in the Koin scope and a
 * DependenteMapper constructed inline.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.dependentes.DependentesDataSource
import br.org.galnonix.ici.saudeja.domain.repository.dependente.DependentesRepository
import br.org.galnonix.ici.saudeja.mapper.dependente.DependenteMapper
import br.org.galnonix.ici.saudeja.repository.dependente.DependentesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DependentesRepositoryFactory : Function2<Scope, ParametersHolder, DependentesRepository> {
    /**
     * A new DependenteMapper is created on each invocation, and resolution throws if the scope has
     * no DependentesDataSource definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : DependentesRepository = DependentesRepositoryImpl(
        dataSource = scope.get<DependentesDataSource>(),
        mapper = DependenteMapper()
    )
}
