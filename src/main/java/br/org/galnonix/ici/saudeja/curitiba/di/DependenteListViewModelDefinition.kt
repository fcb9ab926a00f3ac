package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListViewModel

import x2.a_2

/**
 * No scope.get() here has a type argument, so each constructor parameter's declared type decides
 * what is fetched.
 */
object DependenteListViewModelDefinition: (a_2, u2.a_2) -> DependenteListViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): DependenteListViewModel
    = DependenteListViewModel(
      salvarDependenteUsuarioUseCase = scope.get(),
      desvincularDependenteUseCase = scope.get(),
      buscarDependenteUseCase = scope.get(),
      getEnderecoLoginUseCase = scope.get()
  )
}
