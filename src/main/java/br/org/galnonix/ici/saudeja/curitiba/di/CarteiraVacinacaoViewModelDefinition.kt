package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoViewModel

import x2.a_2

/**
 * Every call builds a new view model; parameters is never read, and all six dependencies come from
 * scope.
 */
object CarteiraVacinacaoViewModelDefinition: (a_2, u2.a_2) -> CarteiraVacinacaoViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): CarteiraVacinacaoViewModel
  = CarteiraVacinacaoViewModel(
      buscarProximasVacinasUseCase = scope.get(),
      buscarVacinasEmAtrasoUseCase = scope.get(),
      buscarVacinasAplicadas = scope.get(),
      gerarCarteiraVacinacaoUseCase = scope.get(),
      gerarCarteiraVacinacaoNacionalUseCase = scope.get(),
      buscarUrlCertificadoDigitalUseCase = scope.get()
  )
}
