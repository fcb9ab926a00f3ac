/*
 * Fetches a user's request history through a use case and exposes it as one observable state. The
 * use case work runs on an injectable dispatcher, which defaults to IO. The state goes to LOADING
 * when collection starts, to SUCCESS with the list on each emission, or to ERROR with a message if
 * the flow throws. resetViewState returns the status to EMPTY but keeps the list and error fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetHistoricoSolicitacoesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class HistoricoSolicitacoesDIPCaViewModel(
    private val getHistoricoSolicitacoesDIPCa: GetHistoricoSolicitacoesUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _viewState = MutableStateFlow(HistoricoSolicitacoesDIPCaViewState())

    val viewState: StateFlow<HistoricoSolicitacoesDIPCaViewState> = _viewState

    /**
     * Keeps any previously loaded list, so only the status and error fields change.
     */
    private fun handleErrorState(message: String) {
        _viewState.update {
            it.copy(
                status = HistoricoSolicitacoesDIPCaStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    fun getHistoricoSolicitacoesDipca(cdUsuario: Int) {
        viewModelScope.launch {
            // Each call launches a separate collection in viewModelScope, and earlier collections
            // are not cancelled.
            getHistoricoSolicitacoesDIPCa(cdUsuario)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = HistoricoSolicitacoesDIPCaStatus.LOADING)
                }
                .catch {
                    // Falls back to a fixed text when the exception has no message.
                    val errorMessage = it.message ?: "Ocorreu um erro ao solicitar ao buscar a lista de solicitações."
                    handleErrorState(errorMessage)
                }
                .collect { result ->
                    _viewState.update {
                        it.copy(
                            status = HistoricoSolicitacoesDIPCaStatus.SUCCESS,
                            solicitacaoDIPCa = result
                        )
                    }
                }
        }
    }

    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = HistoricoSolicitacoesDIPCaStatus.EMPTY)
    }
}
