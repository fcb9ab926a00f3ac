/*
 * Creates UrgenciaViewModel through Koin, resolving the use case that fetches questions and
 * answers for urgent care from the scope passed to invoke.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia.UrgenciaViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.emergencia.BuscarPerguntaRespostaAtendimentoUrgenciaUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UrgenciaViewModelCreator : Function2<Scope, ParametersHolder, UrgenciaViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UrgenciaViewModel {
        // Resolution is by type, so a single definition of this use case in the scope is what gets
        // injected here.
        return UrgenciaViewModel(
            scope.get<BuscarPerguntaRespostaAtendimentoUrgenciaUseCase>()
        )
    }
}
