/*
 * Creates the session repository, backing SessionManagerRepositoryImpl with the SharedPreferences
 * and Gson instances from the scope.
 */
package br.org.galnonix.ici.di

import android.content.SharedPreferences
import br.org.galnonix.ici.saudeja.domain.repository.login.SessionRepository
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import com.google.gson.Gson
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionRepositoryDefinition : Function2<Scope, ParametersHolder, SessionRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionRepository {
        // Both dependencies come from the scope, so SharedPreferences and Gson each need their own
        // definition; the instance is returned typed as SessionRepository.
        return SessionManagerRepositoryImpl(
            scope.get<SharedPreferences>(),
            scope.get<Gson>()
        )

    }
}
