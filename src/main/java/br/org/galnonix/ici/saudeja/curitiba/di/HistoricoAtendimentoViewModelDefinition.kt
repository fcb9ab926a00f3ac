/*
 * Creates a HistoricoAtendimentoViewModel, resolving its two use cases from the Koin scope that
 * invokes it.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico.HistoricoAtendimentoViewModel

import org.koin.core.scope.Scope

object HistoricoAtendimentoViewModelDefinition : (Scope, ParametersHolder) -> HistoricoAtendimentoViewModel {
  /**
   * Each scope.get() infers its type from the parameter it fills, so a missing definition fails
   * during this call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): HistoricoAtendimentoViewModel
    = HistoricoAtendimentoViewModel(
      consultaAtendimentosFechadosUseCase = scope.get(),
      consultaAtendimentosOdontologicosFechadosUseCase = scope.get()
  )
}
