/*
 * Holds one immutable snapshot of the prenatal agenda screen: a load status, the scheduled agenda
 * result, the history list, and paging and error flags, each with a default for a fresh screen.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda

import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListAgendaPreNatal

data class AgendaPreNatalViewState(
    val status: AgendaPreNatalStatus = AgendaPreNatalStatus.EMPTY,
    val agendaProgramada: RetornoGenericoListAgendaPreNatal? = null,
    val historicoAgenda: List<AgendaPreNatal> = emptyList(),
    val hasMorePages: Boolean = true,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
)
