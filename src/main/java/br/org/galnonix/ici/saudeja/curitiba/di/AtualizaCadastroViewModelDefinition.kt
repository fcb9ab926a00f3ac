/*
 * Supplies an AtualizaCadastroViewModel built around one use case resolved from the calling Koin
 * scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro.AtualizaCadastroViewModel

import org.koin.core.scope.Scope

object AtualizaCadastroViewModelDefinition: (Scope, ParametersHolder) -> AtualizaCadastroViewModel {
  /**
   * Type inference from atualizarInformacoesUseCase decides which registered definition Koin
   * returns.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AtualizaCadastroViewModel
    = AtualizaCadastroViewModel(
     atualizarInformacoesUseCase = scope.get()
  )
}
