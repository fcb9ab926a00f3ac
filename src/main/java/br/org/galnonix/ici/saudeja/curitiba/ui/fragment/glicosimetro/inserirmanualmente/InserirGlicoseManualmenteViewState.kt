/*
 * Immutable state for manual glucose entry: the current status, an error message and a flag for
 * displaying it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.inserirmanualmente

data class InserirGlicoseManualmenteViewState(
    val status: InserirGlicoseManualmenteStatus = InserirGlicoseManualmenteStatus.EMPTY,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
