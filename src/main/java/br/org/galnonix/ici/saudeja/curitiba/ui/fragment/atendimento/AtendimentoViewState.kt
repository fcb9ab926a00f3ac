/*
 * State holder for the appointments screen, covering load status, clinical and dental appointment
 * lists, confirm and cancel results, and messages. Its defaults describe an empty screen with no
 * error shown.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno

data class AtendimentoViewState(
    val status: AtendimentoStatus = AtendimentoStatus.EMPTY,
    val atendimentosClinicos: RetornoGenericoListItemAgenda? = null,
    val atendimentosOdontologicos: RetornoGenericoListItemAgenda? = null,
    val retornoConfirmacao: Retorno? = null,
    val retornoCancelamento: Retorno? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    var successMessage: String? = null,
    val showErrorMessage: Boolean = false
)
