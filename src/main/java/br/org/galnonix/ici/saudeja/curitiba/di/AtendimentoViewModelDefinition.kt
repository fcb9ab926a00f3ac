package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoViewModel

import x2.a_2

/**
 * A new AtendimentoViewModel is built on each invoke; nothing here caches it.
 */
object AtendimentoViewModelDefinition : (a_2, u2.a_2) -> AtendimentoViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): AtendimentoViewModel
    = AtendimentoViewModel(
      consultaAgendamentosClinicosAbertosUseCase = scope.get(),
      consultaAgendamentosOdontologicosAbertosUseCase = scope.get(),
      confirmaAgendamentoUseCase = scope.get(),
      cancelaAgendamentoUseCase = scope.get()
  )
}
