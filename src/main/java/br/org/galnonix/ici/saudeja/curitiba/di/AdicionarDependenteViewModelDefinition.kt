/*
 * Builds an AdicionarDependenteViewModel from whichever Koin scope invokes this definition.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente.AdicionarDependenteViewModel

import org.koin.core.scope.Scope

object AdicionarDependenteViewModelDefinition:  (Scope, ParametersHolder) -> AdicionarDependenteViewModel  {
  /**
   * scope.get() takes its type from the named parameter, so Koin throws if no such use case is
   * registered.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AdicionarDependenteViewModel
    = AdicionarDependenteViewModel(
    salvarDependenteUseCase = scope.get()
  )
}
