/*
 * Builds UrgenciaClinicaViewModel for Koin, pulling BuscarUrgenciaClinicaUseCase from the scope
 * supplied to invoke and returning a new view model on each call.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaclinica.UrgenciaClinicaViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaClinicaUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UrgenciaClinicaViewModelCreator : Function2<Scope, ParametersHolder, UrgenciaClinicaViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UrgenciaClinicaViewModel {
        // Any runtime values this view model needs must reach it by other means, since only scope
        // definitions are used here.
        return UrgenciaClinicaViewModel(
            scope.get<BuscarUrgenciaClinicaUseCase>()
        )
    }
}
