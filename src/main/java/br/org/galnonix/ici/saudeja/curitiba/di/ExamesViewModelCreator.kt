/*
 * Lets Koin build ExamesViewModel, which needs two exam use cases: laboratory results and the
 * result URL for a service order. Both are resolved from the calling scope each time invoke runs.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames.ExamesViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.procedimentosexames.GetResultadoExamesLaboratorioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.procedimentosexames.GetUrlResultadoOrdemServicoUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExamesViewModelCreator : Function2<Scope, ParametersHolder, ExamesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ExamesViewModel {
        // The order of the two arguments must match the constructor's parameters, since they are
        // passed by position.
        return ExamesViewModel(
            scope.get<GetResultadoExamesLaboratorioUseCase>(),
            scope.get<GetUrlResultadoOrdemServicoUseCase>()
        )
    }
}
