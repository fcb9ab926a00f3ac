/*
 * Supplies Koin with a BuscarDependentesUseCase built from two dependencies that it resolves out
 * of the calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BuscarDependentesUseCaseFactory : (Scope, ParametersHolder) -> BuscarDependentesUseCase {

    /**
     * Each scope.get() infers its type from the matching constructor parameter, and the parameters
     * holder is not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuscarDependentesUseCase =
        BuscarDependentesUseCase(scope.get(), scope.get())
}
