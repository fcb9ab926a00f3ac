/*
 * Creates a CarteiraVacinacaoViewModel, resolving all six of its use cases from the given Koin
 * scope in a single call.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoViewModel

import org.koin.core.scope.Scope

object CarteiraVacinacaoViewModelDefinition: (Scope, ParametersHolder) -> CarteiraVacinacaoViewModel {
  /**
   * As a plain (Scope, ParametersHolder) function object, this can be passed wherever that
   * function type is expected, and each call constructs a fresh ViewModel.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CarteiraVacinacaoViewModel
  = CarteiraVacinacaoViewModel(
      getProximasVacinasUseCase = scope.get(),
      getVacinasEmAtrasoUseCase = scope.get(),
      getVacinasAplicadasUseCase = scope.get(),
      gerarCarteiraVacinacaoUseCase = scope.get(),
      gerarCarteiraNacionalDeVacinacaoUseCase = scope.get(),
      buscarUrlCertificadoDigitalUseCase = scope.get()
  )
}
