/*
 * Assembles UsuarioRepositoryImpl from the largest set of dependencies among these definitions: a
 * UsuarioDataSource, a UsuarioMapper and a RetornoMapper, plus the session manager, a
 * TokenValidityManager and a SharedPreferencesRepository, and returns it as a UsuarioRepository.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.usuario.UsuarioDataSource
import br.org.galnonix.ici.saudeja.domain.repository.login.TokenValidityManager
import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import br.org.galnonix.ici.saudeja.repository.usuario.UsuarioRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UsuarioRepositoryDefinition : Function2<Scope, ParametersHolder, UsuarioRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UsuarioRepository {
        // Four of the six arguments come from the scope, so creation fails unless
        // UsuarioDataSource, SessionManagerRepositoryImpl (by its concrete type),
        // TokenValidityManager and SharedPreferencesRepository all resolve; the two mappers are
        // constructed directly.
        return UsuarioRepositoryImpl(
            scope.get<UsuarioDataSource>(),
            UsuarioMapper(),
            RetornoMapper(),
            scope.get<SessionManagerRepositoryImpl>(),
            scope.get<TokenValidityManager>(),
            scope.get<SharedPreferencesRepository>()
        )
    }
}
