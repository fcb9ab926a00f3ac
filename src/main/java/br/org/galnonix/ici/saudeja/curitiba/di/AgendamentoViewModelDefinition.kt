/*
 * Creates a new AgendamentoViewModel on each invocation, resolving all four of its use cases from
 * the Koin scope passed in.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento.AgendamentoViewModel

import org.koin.core.scope.Scope

object AgendamentoViewModelDefinition: (Scope, ParametersHolder) -> AgendamentoViewModel {
  /**
   * Named arguments tie each scope.get() to its parameter's type, so reordering the constructor
   * cannot mix the use cases up.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AgendamentoViewModel
    = AgendamentoViewModel(
      consultaAgendaClinicaDisponivelUseCase = scope.get(),
      consultaAgendaOdontologicaDisponivelUseCase = scope.get(),
      inserirNaFilaProcAgendarConsultaUseCase = scope.get(),
      consultarProcAgendarConsultaUseCase = scope.get()
  )
}
