package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.EstaLiberadoParaRealizarAtendimentoUseCase
import u2.ParametersHolder
import x2.Scope

object EstaLiberadoParaRealizarAtendimentoUseCaseFactory :
    Function2<Scope, ParametersHolder, EstaLiberadoParaRealizarAtendimentoUseCase> {
    /**
     * The single dependency comes from scope by the constructor's expected type; a new instance is
     * returned per call.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EstaLiberadoParaRealizarAtendimentoUseCase = EstaLiberadoParaRealizarAtendimentoUseCase(scope.get())
}
