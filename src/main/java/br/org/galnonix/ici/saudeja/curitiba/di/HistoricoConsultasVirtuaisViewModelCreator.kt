/*
 * Builds HistoricoConsultasVirtuaisViewModel by resolving the use case that fetches past video
 * consultations from the Koin scope passed to invoke.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.HistoricoConsultasVirtuaisViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarHistoricoDeVideoConsultasUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoricoConsultasVirtuaisViewModelCreator : Function2<Scope, ParametersHolder, HistoricoConsultasVirtuaisViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HistoricoConsultasVirtuaisViewModel {
        // A new view model is built on every call; only the use case's lifetime depends on how it
        // is defined in the scope.
        return HistoricoConsultasVirtuaisViewModel(
            scope.get<BuscarHistoricoDeVideoConsultasUseCase>()
        )
    }
}
