/*
 * Immutable snapshot of the preparation screen, whose defaults mean EMPTY status, no document URL
 * and a hidden generic error message.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo

data class PreparoExameViewState(
    val status: PreparoExameStatus = PreparoExameStatus.EMPTY,
    val urlDocumento: String? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
