/*
 * Builds a GetEscolaridadesUseCase for Koin, resolving its one constructor dependency from the
 * given scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetEscolaridadesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetEscolaridadesUseCaseFactory : (Scope, ParametersHolder) -> GetEscolaridadesUseCase {

    /**
     * Resolution is by the constructor parameter's type, and param goes unused.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): GetEscolaridadesUseCase =
        GetEscolaridadesUseCase(scope.get())
}
