/*
 * Screen state starts EMPTY, with a default error message that stays hidden until showErrorMessage
 * is true.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente

data class AdicionarDependenteViewState(
    val status: AdicionarDependenteStatus = AdicionarDependenteStatus.EMPTY,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
)
