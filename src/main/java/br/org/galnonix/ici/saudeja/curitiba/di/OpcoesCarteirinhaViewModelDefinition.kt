package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoescarteirinha.OpcoesCarteirinhaViewModel

import x2.a_2

/**
 * The trailing comma is legal Kotlin; a second named argument can follow it.
 */
object OpcoesCarteirinhaViewModelDefinition : (a_2, u2.a_2) -> OpcoesCarteirinhaViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): OpcoesCarteirinhaViewModel
    = OpcoesCarteirinhaViewModel(
      getMenusDIPCaUseCase = scope.get(),
  )
}
