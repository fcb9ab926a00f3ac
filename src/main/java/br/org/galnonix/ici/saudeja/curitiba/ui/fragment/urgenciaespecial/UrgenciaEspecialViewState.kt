/*
 * The closed set of screen states that UrgenciaEspecialViewModel publishes, where Success carries
 * the loaded message.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaespecial

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString

sealed class UrgenciaEspecialViewState : BaseViewState {
    data object Loading : UrgenciaEspecialViewState()
    data object Empty : UrgenciaEspecialViewState()
    data class Success(val data: RetornoGenericoString) : UrgenciaEspecialViewState()
    /**
     * showErrorMessage is always true where the ViewModel creates it.
     */
    data class Error(val errorMessage: String, val showErrorMessage: Boolean) : UrgenciaEspecialViewState()
}
