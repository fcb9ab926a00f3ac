/*
 * Builds the SharedPreferencesRepository directly on the SharedPreferencesDataSource type, the
 * same type SharedPreferencesDataSourceFactory produces, with no mapper between them.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.local.SharedPreferencesDataSource
import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository
import br.org.galnonix.ici.saudeja.repository.sharedprefs.SharedPreferencesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesRepositoryFactory : Function2<Scope, ParametersHolder, SharedPreferencesRepository> {
    /**
     * This factory only resolves the data source by type; whether that data source instance is new
     * or shared depends on how its own definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : SharedPreferencesRepository = SharedPreferencesRepositoryImpl(
        sharedPreferencesDataSource = scope.get<SharedPreferencesDataSource>()
    )
}
