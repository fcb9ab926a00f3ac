package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.PerfilViewModel

import x2.a_2

/**
 * This object implements a function type, so it can be passed wherever a factory lambda is
 * expected.
 */
object PerfilViewModelDefinition: (a_2, u2.a_2) -> PerfilViewModel{
  override fun invoke(scope: a_2, parameters: u2.a_2): PerfilViewModel
    = PerfilViewModel(
      salvarEdicaoUsuarioUseCase = scope.get(),
      buscarInformacaoUsuarioUseCase = scope.get(),
      buscarAtualizacaoUseCase = scope.get()
  )
}
