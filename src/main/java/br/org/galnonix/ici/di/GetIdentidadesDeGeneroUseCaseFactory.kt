/*
 * Builds a GetIdentidadesDeGeneroUseCase for Koin, resolving its single constructor dependency
 * from the requesting scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetIdentidadesDeGeneroUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetIdentidadesDeGeneroUseCaseFactory : (Scope, ParametersHolder) -> GetIdentidadesDeGeneroUseCase {

    /**
     * scope.get() resolves by the inferred parameter type, and param is not read.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): GetIdentidadesDeGeneroUseCase =
        GetIdentidadesDeGeneroUseCase(scope.get())
}
