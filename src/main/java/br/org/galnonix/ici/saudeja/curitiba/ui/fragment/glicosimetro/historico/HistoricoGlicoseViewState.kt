/*
 * Immutable snapshot of the glucose-history screen that the view model replaces via copy.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroResponse

data class HistoricoGlicoseViewState(
    val status: HistoricoGlicoseStatus = HistoricoGlicoseStatus.EMPTY,
    val registrosGlicose: List<RegistroGlicosimetroResponse>? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
