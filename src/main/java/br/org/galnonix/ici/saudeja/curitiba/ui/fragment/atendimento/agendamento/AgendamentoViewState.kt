/*
 * Holds the appointment screen's state in one value: its status, the optional agenda and queue
 * results, and the error and success messages.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoProcessoFilaAgendamento

/**
 * Every field has a default, so AgendamentoViewState() starts EMPTY, with no results and no error
 * shown.
 */
data class AgendamentoViewState(
    val status: AgendamentoStatus = AgendamentoStatus.EMPTY,
    val agendaDisponivel: RetornoGenericoAgendaConsulta? = null,
    val retornoInserirFila: RetornoGenericoProcessoFilaAgendamento? = null,
    val retornoConsultaProcesso: RetornoGenericoProcessoFilaAgendamento? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    var successMessage: String? = null,
    val showErrorMessage: Boolean = false
)
