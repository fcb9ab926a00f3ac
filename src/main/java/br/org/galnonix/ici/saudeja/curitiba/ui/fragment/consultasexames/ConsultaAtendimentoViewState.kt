/*
 * Holds the screen state for scheduled, completed and waiting-list appointments, plus receipt and
 * exam-preparation text; collectors and handlers replace it through copy, so each update sets only
 * the fields it names and keeps the rest.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoFilaEspera
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetConsultaExameParaAvaliacao

/**
 * Defaults start at EMPTY status, with every data field null and a preset error text.
 */
data class ConsultaAtendimentoViewState(
    val status: ConsultaAtendimentoStatus = ConsultaAtendimentoStatus.EMPTY,
    val atendimentosAgendados: List<ConsultaExameAgendado>? = null,
    val atendimentosRealizados: RetornoGenericoRetConsultaExameParaAvaliacao? = null,
    val atendimentosFilaEspera: RetornoFilaEspera? = null,
    val comprovanteConsultaExame: String? = null,
    val preparoExame: String? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    var successMessage: String? = null,
    val showErrorMessage: Boolean = false
)
