package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaodonto.UrgenciaOdontoViewModel

import x2.a_2

/**
 * This creates a fresh UrgenciaOdontoViewModel on every call; the object itself holds no state.
 */
object UrgenciaOdontoViewModelDefinition: (a_2, u2.a_2) -> UrgenciaOdontoViewModel{
  override fun invoke(scope: a_2, parameters: u2.a_2): UrgenciaOdontoViewModel
    = UrgenciaOdontoViewModel(
      buscarUrgenciaOdontologicaUseCase = scope.get()
  )
}
