package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade.MinhaUnidadeViewModel

import x2.a_2

/**
 * The trailing comma after the single argument is legal Kotlin and changes nothing.
 */
object MinhaUnidadeViewModelDefinition : (a_2, u2.a_2) -> MinhaUnidadeViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): MinhaUnidadeViewModel
    = MinhaUnidadeViewModel(
      buscarInformacaoContratoUseCase = scope.get(),
  )
}
