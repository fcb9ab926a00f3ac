/*
 * Immutable screen state: a status, a document URL that is null until loaded, and error text with
 * its visibility flag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.visualizardipca

data class VisualizarDIPCaViewState(
    val status: VisualizarDIPCaStatus = VisualizarDIPCaStatus.EMPTY,
    val urlDocumento: String? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
