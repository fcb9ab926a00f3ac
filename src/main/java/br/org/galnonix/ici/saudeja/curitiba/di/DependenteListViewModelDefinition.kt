/*
 * Builds a DependenteListViewModel for Koin, resolving its four use cases from the scope supplied
 * at invocation time.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListViewModel

import org.koin.core.scope.Scope

object DependenteListViewModelDefinition: (Scope, ParametersHolder) -> DependenteListViewModel {
  /**
   * The lookup type for every scope.get() comes from its named constructor parameter, so an
   * unregistered use case makes Koin throw here.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DependenteListViewModel
    = DependenteListViewModel(
      salvarDependenteUsuarioUseCase = scope.get(),
      desvincularDependenteUseCase = scope.get(),
      getDependentesUsuarioUseCase = scope.get(),
      getUrlEcidadaoUseCase = scope.get()
  )
}
