package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento.AgendamentoViewModel

import x2.a_2

/**
 * The compiler matches these named arguments to the constructor, so their order here does not
 * matter.
 */
object AgendamentoViewModelDefinition: (a_2, u2.a_2) -> AgendamentoViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): AgendamentoViewModel
    = AgendamentoViewModel(
      consultaAgendaClinicaDisponivelUseCase = scope.get(),
      consultaAgendaOdontologicaDisponivelUseCase = scope.get(),
      inserirNaFilaProcAgendarConsultaUseCase = scope.get(),
      consultarProcAgendarConsultaUseCase = scope.get()
  )
}
