/*
 * Wraps Android SharedPreferences, obtained from the Koin scope, in
 * SharedPreferencesDataSourceImpl to form the local data source layer.
 */
package br.org.galnonix.ici.di

import android.content.SharedPreferences
import br.org.galnonix.ici.saudeja.datasource.local.SharedPreferencesDataSource
import br.org.galnonix.ici.saudeja.datasource.local.SharedPreferencesDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesDataSourceFactory : Function2<Scope, ParametersHolder, SharedPreferencesDataSource> {
    /**
     * A SharedPreferences instance must be resolvable in the scope, otherwise scope.get throws
     * when this data source is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : SharedPreferencesDataSource = SharedPreferencesDataSourceImpl(
        sharedPreferences = scope.get<SharedPreferences>()
    )
}
