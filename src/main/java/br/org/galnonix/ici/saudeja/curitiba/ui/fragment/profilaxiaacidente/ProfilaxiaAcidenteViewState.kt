/*
 * Models the four states the view model publishes: idle, loading, failure with a message, or
 * success carrying the urgency-unit response.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiaacidente

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoListUnidadeUrgencia

sealed class ProfilaxiaAcidenteViewState : BaseViewState {
    data object Empty : ProfilaxiaAcidenteViewState()
    data object Loading : ProfilaxiaAcidenteViewState()
    /**
     * Every Error built by the view model sets showErrorMessage to true.
     */
    data class Error(
        val errorMessage: String,
        val showErrorMessage: Boolean
    ) : ProfilaxiaAcidenteViewState()

    data class Success(
        val data: RetornoGenericoListUnidadeUrgencia,
    ) : ProfilaxiaAcidenteViewState()
}
