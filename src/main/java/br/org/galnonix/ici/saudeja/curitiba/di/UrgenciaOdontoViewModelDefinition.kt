/*
 * Supplies an UrgenciaOdontoViewModel whose only use case is resolved from the calling Koin scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaodonto.UrgenciaOdontoViewModel

import org.koin.core.scope.Scope

object UrgenciaOdontoViewModelDefinition: (Scope, ParametersHolder) -> UrgenciaOdontoViewModel{
  /**
   * scope.get() infers its type from buscarUrgenciaOdontologicaUseCase; without that registration,
   * Koin throws here.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): UrgenciaOdontoViewModel
    = UrgenciaOdontoViewModel(
      buscarUrgenciaOdontologicaUseCase = scope.get()
  )
}
