/*
 * Immutable screen state that starts EMPTY with no list, a default error text and the error
 * hidden, and is replaced through copy on every change.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao

import br.org.galnonix.ici.saudeja.domain.model.servicos.CarteirinhaDIPCaResponse

data class HistoricoSolicitacoesDIPCaViewState(
    val status: HistoricoSolicitacoesDIPCaStatus = HistoricoSolicitacoesDIPCaStatus.EMPTY,
    val solicitacaoDIPCa: List<CarteirinhaDIPCaResponse>? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
