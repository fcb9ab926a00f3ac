/*
 * Sets the error state from the exception message, or a fallback.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

internal fun getAtualizacaoOnError(viewModel: HomeFragmentViewModel, e: Throwable) {

    viewModel.handleErrorState(e.message?: "Ocorreu um erro inesperado.")


}
