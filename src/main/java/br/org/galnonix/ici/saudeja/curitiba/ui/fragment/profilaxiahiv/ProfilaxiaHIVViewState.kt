/*
 * Closed set of screen states implementing BaseViewState; because the class is sealed, a when over
 * it can cover all four cases without an else branch.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoListUnidadeUrgencia

sealed class ProfilaxiaHIVViewState : BaseViewState {
    data class Success(val data: RetornoGenericoListUnidadeUrgencia) : ProfilaxiaHIVViewState()
    /**
     * Error carries its message together with a separate flag for whether it should be shown.
     */
    data class Error(val errorMessage: String, val showErrorMessage: Boolean) : ProfilaxiaHIVViewState()
    data object Empty : ProfilaxiaHIVViewState()
    data object Loading : ProfilaxiaHIVViewState()
}
