/*
 * Creates EstaLiberadoParaRealizarAtendimentoUseCase for Koin, resolving the one dependency it
 * needs from the scope passed in at resolution time.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.EstaLiberadoParaRealizarAtendimentoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EstaLiberadoParaRealizarAtendimentoUseCaseFactory :
    Function2<Scope, ParametersHolder, EstaLiberadoParaRealizarAtendimentoUseCase> {
    /**
     * Injection parameters go unused, so the result depends only on what the scope provides.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EstaLiberadoParaRealizarAtendimentoUseCase = EstaLiberadoParaRealizarAtendimentoUseCase(scope.get())
}
