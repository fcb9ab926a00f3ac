/*
 * A sealed set of screen states: Empty and Loading carry no data, Success wraps a
 * RetornoGenericoListUnidadeUrgencia, and Error holds a message plus a showErrorMessage flag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaclinica

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoListUnidadeUrgencia

sealed class UrgenciaClinicaViewState : BaseViewState {
    data object Empty : UrgenciaClinicaViewState()
    data object Loading : UrgenciaClinicaViewState()
    data class Success(val data: RetornoGenericoListUnidadeUrgencia) : UrgenciaClinicaViewState()
    data class Error(val errorMessage: String, val showErrorMessage: Boolean) :
        UrgenciaClinicaViewState()
}
