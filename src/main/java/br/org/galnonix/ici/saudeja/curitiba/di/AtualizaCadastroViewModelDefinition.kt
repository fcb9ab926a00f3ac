package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro.AtualizaCadastroViewModel

import x2.a_2

/**
 * This builds the view model from one dependency taken from scope; parameters is never read.
 */
object AtualizaCadastroViewModelDefinition: (a_2, u2.a_2) -> AtualizaCadastroViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): AtualizaCadastroViewModel
    = AtualizaCadastroViewModel(
     atualizarInformacoesUseCase = scope.get()
  )
}
