/*
 * Shows one fixed message for any failure, ignoring the exception.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

internal fun getDependentesUsuarioOnError(viewModel: HomeFragmentViewModel, e: Throwable) {

    viewModel.handleErrorState("Ocorreu um erro ao buscar os dependentes do usuário.")


}
