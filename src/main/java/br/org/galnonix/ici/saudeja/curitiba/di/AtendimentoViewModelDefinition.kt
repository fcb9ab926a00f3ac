/*
 * Creates an AtendimentoViewModel, resolving its four use cases from the given Koin scope on every
 * call.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoViewModel

import org.koin.core.scope.Scope

object AtendimentoViewModelDefinition : (Scope, ParametersHolder) -> AtendimentoViewModel {
  /**
   * Each scope.get() is typed by its target parameter, and a missing registration makes Koin throw
   * while building the ViewModel.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AtendimentoViewModel
    = AtendimentoViewModel(
      consultaAtendimentosClinicosUseCase = scope.get(),
      consultaAtendimentosOdontologicosUseCase = scope.get(),
      confirmaAgendamentoUseCase = scope.get(),
      cancelaAgendamentoUseCase = scope.get()
  )
}
