/*
 * Sends an exam-preparation acceptance through the use case and shows the outcome as a StateFlow
 * of PreparoExameViewState. setAceitePreparo collects the use case's flow in viewModelScope. It
 * sets status to LOADING when collection starts, to SUCCESS_ENVIO_ACEITE on each emitted value, or
 * to ERROR with a message if the flow throws. resetViewState puts status back to EMPTY so the
 * screen can react to a result once and then clear it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.AceiteDuploCheckRequest
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.SetAceitePreparoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreparoExameViewModel(
    private val setAceitePreparoUseCase: SetAceitePreparoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    private val _viewState: MutableStateFlow<PreparoExameViewState> =
        MutableStateFlow(PreparoExameViewState(status = PreparoExameStatus.EMPTY))

    val viewState: StateFlow<PreparoExameViewState> get() = _viewState

    private fun handleErrorState(message: String) {
        _viewState.update {
            it.copy(
                status = PreparoExameStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true)
        }
    }

    /**
     * Only status is reset, so errorMessage and showErrorMessage keep their last values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = PreparoExameStatus.EMPTY)
    }

    fun setAceitePreparo(aceite: AceiteDuploCheckRequest) {
        viewModelScope.launch {
            setAceitePreparoUseCase(aceite)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = PreparoExameStatus.LOADING)
                }
                .catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao buscar a carteirinha.")
                }
                .collect {
                    // An exception thrown inside collect is not handled by the catch above.
                    _viewState.update { it.copy(status = PreparoExameStatus.SUCCESS_ENVIO_ACEITE) }
                }
        }
    }
}
