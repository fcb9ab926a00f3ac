/*
 * Four states of the victim-care screen: Empty at start and after a reset, Loading while fetching,
 * Success with the unit list, and Error with a message and a display flag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimentovitima

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoListUnidadeUrgencia

sealed class AtendimentoVitimaViewState : BaseViewState {
    data object Empty : AtendimentoVitimaViewState()
    data class Success(val data: RetornoGenericoListUnidadeUrgencia) : AtendimentoVitimaViewState()
    data object Loading : AtendimentoVitimaViewState()
    data class Error(
        val errorMessage: String,
        val showErrorMessage: Boolean
    ) : AtendimentoVitimaViewState()
}
