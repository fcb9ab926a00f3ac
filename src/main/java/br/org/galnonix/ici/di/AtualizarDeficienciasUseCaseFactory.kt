/*
 * Builds an AtualizarDeficienciasUseCase for Koin, taking its one constructor dependency from the
 * resolving scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarDeficienciasUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AtualizarDeficienciasUseCaseFactory :
    Function2<Scope, ParametersHolder, AtualizarDeficienciasUseCase> {
    /**
     * Parameters are ignored, and scope.get() infers the type to fetch from the constructor
     * argument.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AtualizarDeficienciasUseCase =
        AtualizarDeficienciasUseCase(scope.get())
}
