package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico.HistoricoAtendimentoViewModel

import x2.a_2

/**
 * Only scope is read; parameters is taken just to fit the two-argument function type.
 */
object HistoricoAtendimentoViewModelDefinition : (a_2, u2.a_2) -> HistoricoAtendimentoViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): HistoricoAtendimentoViewModel
    = HistoricoAtendimentoViewModel(
      consultaAgendamentosClinicosFechadosUseCase = scope.get(),
      consultaAgendamentosOdontologicosFechadosUseCase = scope.get()
  )
}
