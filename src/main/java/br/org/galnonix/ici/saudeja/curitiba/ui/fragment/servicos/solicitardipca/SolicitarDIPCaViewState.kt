/*
 * Defines an immutable state snapshot whose defaults describe an empty screen: status EMPTY, no
 * messages or request, and the error hidden.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca

import br.org.galnonix.ici.saudeja.domain.model.dipca.SolicitacaoDIPCaRequest
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarterinhaCancerMensagemResponse

/**
 * Default texts used whenever a state is built without explicit messages; copy() keeps them unless
 * they are overridden.
 */
private const val SUCCESS_MESSAGE = "Solicitação enviada com sucesso."
private const val ERROR_MESSAGE = "Ocorreu um erro inesperado."

data class SolicitarDIPCaViewState(
    val status: SolicitarDIPCaStatus = SolicitarDIPCaStatus.EMPTY,
    val mensagens: CarterinhaCancerMensagemResponse? = null,
    val solicitacaoDIPCa: SolicitacaoDIPCaRequest? = null,
    val errorMessage: String = ERROR_MESSAGE,
    val successMessage: String = SUCCESS_MESSAGE,
    val showErrorMessage: Boolean = false
)
