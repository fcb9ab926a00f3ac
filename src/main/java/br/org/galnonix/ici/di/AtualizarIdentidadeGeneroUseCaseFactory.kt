/*
 * Koin factory function for AtualizarIdentidadeGeneroUseCase, wiring its constructor argument from
 * the scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarIdentidadeGeneroUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AtualizarIdentidadeGeneroUseCaseFactory :
    Function2<Scope, ParametersHolder, AtualizarIdentidadeGeneroUseCase> {
    /**
     * The type requested by scope.get() comes from the constructor's parameter type, so no
     * explicit type argument is needed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AtualizarIdentidadeGeneroUseCase =
        AtualizarIdentidadeGeneroUseCase(scope.get())
}
