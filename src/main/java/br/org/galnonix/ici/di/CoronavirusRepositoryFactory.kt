/*
 * Assembles the CoronavirusRepository by resolving CoronavirusDataSource from Koin and
 * constructing its entity mapper, UsuarioMapper and RetornoMapper directly.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.coronavirus.CoronavirusDataSource
import br.org.galnonix.ici.saudeja.domain.repository.coronavirus.CoronavirusRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.coronavirus.CoronavirusRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoronavirusRepositoryFactory : Function2<Scope, ParametersHolder, CoronavirusRepository> {
    /**
     * The named arguments fix which mapper goes into which constructor slot, and a missing
     * CoronavirusDataSource definition makes resolution throw before any mapper is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : CoronavirusRepository = CoronavirusRepositoryImpl(
        dataSource = scope.get<CoronavirusDataSource>(),
        mapper = CoronavirusMapper(),
        usuarioMapper = UsuarioMapper(),
        retornoMapper = RetornoMapper()
    )
}
