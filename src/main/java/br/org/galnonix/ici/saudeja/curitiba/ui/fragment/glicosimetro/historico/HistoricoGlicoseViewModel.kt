/*
 * Loads a user's glucose readings through the use case and publishes the screen state as a
 * StateFlow. Each load runs in viewModelScope: the status turns LOADING on start, each emission
 * sets SUCCESS with the list, and an exception sets ERROR with a message. resetViewState puts the
 * status back to EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro.GetMedicoesGlicosimetroUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoricoGlicoseViewModel(
    private val getMedicoesGlicosimetroUseCase: GetMedicoesGlicosimetroUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        HistoricoGlicoseViewState(
            status = HistoricoGlicoseStatus.EMPTY
        )
    )
    val viewState: StateFlow<HistoricoGlicoseViewState> = _viewState

    fun getMedicoesGlicose(cdUsuario: Int, size: Int) {
        viewModelScope.launch {
            getMedicoesGlicosimetroUseCase(cdUsuario, size)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = HistoricoGlicoseStatus.LOADING) }
                .catch { exception ->
                    handleErrorState(
                        exception.message ?: "Ocorreu um erro inesperado."
                    )
                }
                .collect { registros ->
                    _viewState.value = _viewState.value.copy(
                        status = HistoricoGlicoseStatus.SUCCESS,
                        registrosGlicose = registros
                    )
                }
        }
    }

    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = HistoricoGlicoseStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    /**
     * Only the status changes; the readings, errorMessage and showErrorMessage keep their last
     * values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = HistoricoGlicoseStatus.EMPTY)
    }
}
