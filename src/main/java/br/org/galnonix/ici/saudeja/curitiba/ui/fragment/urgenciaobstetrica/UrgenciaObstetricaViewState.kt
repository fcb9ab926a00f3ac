/*
 * Lists the states the obstetric urgency screen can show: Empty initially and after a reset,
 * Loading while searching, Success with the found units, or Error with a message and a display
 * flag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaObstetrica

sealed class UrgenciaObstetricaViewState : BaseViewState {
    data object Loading : UrgenciaObstetricaViewState()
    data object Empty : UrgenciaObstetricaViewState()
    data class Success(val data: RetornoGenericoUnidadeUrgenciaObstetrica) : UrgenciaObstetricaViewState()
    data class Error(
        val errorMessage: String,
        val showErrorMessage: Boolean
    ) : UrgenciaObstetricaViewState()
}
