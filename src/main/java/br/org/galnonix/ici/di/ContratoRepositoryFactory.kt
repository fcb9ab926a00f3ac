/*
 * Builds the ContratoRepository binding. The lambda pulls ContratoDataSource from the Koin scope
 * and pairs it with a ContratoMapper created on every invocation.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.contrato.ContratoDataSource
import br.org.galnonix.ici.saudeja.domain.repository.contrato.ContratoRepository
import br.org.galnonix.ici.saudeja.mapper.contrato.ContratoMapper
import br.org.galnonix.ici.saudeja.repository.contrato.ContratoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The explicit function type makes the lambda return the ContratoRepository interface rather than
 * the implementation class.
 */
internal val ContratoRepositoryFactory: (Scope, ParametersHolder) -> ContratoRepository = { scope, _ ->
    ContratoRepositoryImpl(
        scope.get<ContratoDataSource>(),
        ContratoMapper()
    )
}
