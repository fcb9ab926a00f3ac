/*
 * One snapshot of the appointment-history screen; every field has a default, so a no-argument
 * instance is an EMPTY state with no error shown.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda

data class HistoricoAtendimentoViewState(
    val status: HistoricoAtendimentoStatus = HistoricoAtendimentoStatus.EMPTY,
    val atendimentosFechados: RetornoGenericoListItemAgenda? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    var successMessage: String? = null,
    val showErrorMessage: Boolean = false
)
