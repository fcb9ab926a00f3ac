/*
 * Holds one immutable screen state: a status starting at EMPTY, an optional document URL, and a
 * default error message paired with a showErrorMessage flag that starts false.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps

data class ComprovanteAtendimentoCapsViewState(
    val status: ComprovanteAtendimentoCapsStatus = ComprovanteAtendimentoCapsStatus.EMPTY,
    val urlDocumento: String? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
