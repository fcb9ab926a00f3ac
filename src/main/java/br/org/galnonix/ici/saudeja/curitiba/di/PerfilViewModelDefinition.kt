/*
 * Builds a PerfilViewModel from three use cases, each resolved from the Koin scope that invokes
 * this definition.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.PerfilViewModel

import org.koin.core.scope.Scope

object PerfilViewModelDefinition: (Scope, ParametersHolder) -> PerfilViewModel{
  /**
   * Every scope.get() is typed by its named parameter; a missing registration makes Koin throw
   * while the ViewModel is built.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PerfilViewModel
    = PerfilViewModel(
      salvarEdicaoUsuarioUseCase = scope.get(),
      buscarInformacaoUsuarioUseCase = scope.get(),
      buscarAtualizacaoUseCase = scope.get()
  )
}
