/*
 * Supplies AtualizarOrientacaoSexualUseCase to Koin, resolving its only constructor dependency by
 * type.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarOrientacaoSexualUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AtualizarOrientacaoSexualUseCaseFactory :
    Function2<Scope, ParametersHolder, AtualizarOrientacaoSexualUseCase> {
    /**
     * Returns a new instance per call; ParametersHolder is accepted only to match the definition
     * signature.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AtualizarOrientacaoSexualUseCase =
        AtualizarOrientacaoSexualUseCase(scope.get())
}
