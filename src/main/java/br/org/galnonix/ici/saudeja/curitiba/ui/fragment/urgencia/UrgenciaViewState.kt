/*
 * Immutable snapshot of the urgency screen. It holds the load status, a payload that stays null
 * until a success, and error text with a flag for showing it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia

import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoPerguntaRespostaAtendimentoUrgencia

data class UrgenciaViewState(
    val status: UrgenciaStatus = UrgenciaStatus.EMPTY,
    val perguntaRespostaAtendimento: RetornoGenericoPerguntaRespostaAtendimentoUrgencia? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
