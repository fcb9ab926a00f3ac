/*
 * The screen states for the dental-urgency view: Loading and Empty carry nothing, Success carries
 * the fetched response, and Error carries a message plus a flag telling the UI to show it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaodonto

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaInformativo

sealed class UrgenciaOdontoViewState : BaseViewState {
    data object Loading : UrgenciaOdontoViewState()
    data object Empty : UrgenciaOdontoViewState()
    data class Success(
        val data: RetornoGenericoUnidadeUrgenciaInformativo
    ) : UrgenciaOdontoViewState()
    data class Error(
        val errorMessage: String,
        val showErrorMessage: Boolean
    ) : UrgenciaOdontoViewState()
}
