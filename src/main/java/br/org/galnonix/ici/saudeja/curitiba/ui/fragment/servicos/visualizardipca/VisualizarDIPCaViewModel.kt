/*
 * Holds the screen state for viewing a DIPCa card document in one StateFlow that the view
 * observes. getCarteirinha runs the use case's flow and moves status to LOADING, then to
 * SUCCESS_URL_DOCUMENTO with the emitted URL, or to ERROR with a message. resetViewState sets it
 * back to EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.visualizardipca

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetCarteirinhaDIPCaUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VisualizarDIPCaViewModel(
    private val getCarteirinhaDIPCaUseCase: GetCarteirinhaDIPCaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        value = VisualizarDIPCaViewState(
            status = VisualizarDIPCaStatus.EMPTY
        )
    )
    val viewState: StateFlow<VisualizarDIPCaViewState> = _viewState

    /**
     * Only the error fields change, so any earlier urlDocumento stays in the state.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = VisualizarDIPCaStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    fun getCarteirinha(cdUsuario: Int) {
        viewModelScope.launch {
            // flowOn moves only the upstream use-case work to the dispatcher, so onStart, catch
            // and collect still update state in viewModelScope.
            getCarteirinhaDIPCaUseCase(cdUsuario)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = VisualizarDIPCaStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao buscar a carteirinha.")
                }
                .collect { url ->
                    _viewState.update {
                        // Each emitted URL replaces the previous one, so a flow with several
                        // values ends on the last URL.
                        it.copy(
                            status = VisualizarDIPCaStatus.SUCCESS_URL_DOCUMENTO,
                            urlDocumento = url
                        )
                    }
                }
        }
    }

    /**
     * Only status changes, so urlDocumento and the error fields keep their last values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(
            status = VisualizarDIPCaStatus.EMPTY
        )
    }
}
