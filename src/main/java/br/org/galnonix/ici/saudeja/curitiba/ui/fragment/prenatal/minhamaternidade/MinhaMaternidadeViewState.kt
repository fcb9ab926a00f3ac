/*
 * Immutable screen state that the ViewModel replaces through copy.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.minhamaternidade

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoVideoMaterninade

/**
 * The defaults give the initial state: EMPTY, no data, and a hidden generic error message.
 */
data class MinhaMaternidadeViewState(
    val status: MinhaMaternidadeStatus = MinhaMaternidadeStatus.EMPTY,
    val infoMaternidade: RetornoGenericoVideoMaterninade? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
)
