/*
 * Wraps a CapsService taken from the Koin scope in CapsDataSourceImpl, so this data source works
 * with whatever service definition that scope supplies.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.api.CapsService
import br.org.galnonix.ici.saudeja.datasource.remote.caps.CapsDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.caps.CapsDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CapsDataSourceFactory : Function2<Scope, ParametersHolder, CapsDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : CapsDataSource = CapsDataSourceImpl(
        service = scope.get<CapsService>()
    )
}
