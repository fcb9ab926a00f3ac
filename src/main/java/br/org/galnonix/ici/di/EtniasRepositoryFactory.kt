/*
 * Builds the EtniasRepository by joining the EtniasDataSource resolved from Koin with a fresh
 * EtniasMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.etnias.EtniasDataSource
import br.org.galnonix.ici.saudeja.domain.repository.etnia.EtniasRepository
import br.org.galnonix.ici.saudeja.mapper.etnia.EtniasMapper
import br.org.galnonix.ici.saudeja.repository.etnia.EtniasRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EtniasRepositoryFactory : Function2<Scope, ParametersHolder, EtniasRepository> {
    /**
     * Resolution throws if the scope lacks an EtniasDataSource definition, and the mapper is
     * recreated on each invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : EtniasRepository = EtniasRepositoryImpl(
        dataSource = scope.get<EtniasDataSource>(),
        mapper = EtniasMapper()
    )
}
