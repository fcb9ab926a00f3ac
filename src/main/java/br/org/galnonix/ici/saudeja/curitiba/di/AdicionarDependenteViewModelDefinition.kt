package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente.AdicionarDependenteViewModel

import x2.a_2

/**
 * Only one dependency comes from scope; parameters goes unused, as in the other definitions.
 */
object AdicionarDependenteViewModelDefinition:  (a_2, u2.a_2) -> AdicionarDependenteViewModel  {
  override fun invoke(scope: a_2, parameters: u2.a_2): AdicionarDependenteViewModel
    = AdicionarDependenteViewModel(
    salvarDependenteUseCase = scope.get()
  )
}
