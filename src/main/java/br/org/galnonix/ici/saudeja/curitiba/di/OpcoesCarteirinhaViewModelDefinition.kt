/*
 * Builds an OpcoesCarteirinhaViewModel with one use case resolved from the Koin scope passed to
 * invoke.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoescarteirinha.OpcoesCarteirinhaViewModel

import org.koin.core.scope.Scope

object OpcoesCarteirinhaViewModelDefinition : (Scope, ParametersHolder) -> OpcoesCarteirinhaViewModel {
  /**
   * getMenusDIPCaUseCase is resolved by the type the constructor declares for it; an unregistered
   * type makes Koin throw.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): OpcoesCarteirinhaViewModel
    = OpcoesCarteirinhaViewModel(
      getMenusDIPCaUseCase = scope.get(),
  )
}
