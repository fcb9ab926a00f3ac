/*
 * Koin definition for BuscarInformacaoAtendimentoUseCase that resolves its constructor dependency
 * by type from the provided scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarInformacaoAtendimentoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BuscarInformacaoAtendimentoUseCaseFactory :
    Function2<Scope, ParametersHolder, BuscarInformacaoAtendimentoUseCase> {
    /**
     * The parameters argument is present only to satisfy Function2 and is not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuscarInformacaoAtendimentoUseCase =
        BuscarInformacaoAtendimentoUseCase(scope.get())
}
