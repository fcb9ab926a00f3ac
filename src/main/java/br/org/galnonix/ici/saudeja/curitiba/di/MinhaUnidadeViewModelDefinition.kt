/*
 * Supplies a MinhaUnidadeViewModel whose single use case is resolved from the calling Koin scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade.MinhaUnidadeViewModel

import org.koin.core.scope.Scope

object MinhaUnidadeViewModelDefinition : (Scope, ParametersHolder) -> MinhaUnidadeViewModel {
  /**
   * The trailing comma after the only argument is valid Kotlin and changes nothing.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MinhaUnidadeViewModel
    = MinhaUnidadeViewModel(
      buscarInformacaoContratoUseCase = scope.get(),
  )
}
