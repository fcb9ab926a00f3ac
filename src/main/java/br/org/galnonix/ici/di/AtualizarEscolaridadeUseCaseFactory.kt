/*
 * Koin definition that creates an AtualizarEscolaridadeUseCase from a single dependency resolved
 * in the calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarEscolaridadeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and ParametersHolder gives the object the same shape as a Koin
 * definition lambda.
 */
object AtualizarEscolaridadeUseCaseFactory :
    Function2<Scope, ParametersHolder, AtualizarEscolaridadeUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AtualizarEscolaridadeUseCase =
        AtualizarEscolaridadeUseCase(scope.get())
}
