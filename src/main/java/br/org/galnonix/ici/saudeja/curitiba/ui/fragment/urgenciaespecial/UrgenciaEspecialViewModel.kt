/*
 * Loads the special-situations urgency message once, when the ViewModel is created, and exposes
 * the outcome as a read-only StateFlow of view states. The use case's flow runs on the injected
 * dispatcher, and each step writes the shared state in order: Loading on start, then Success or
 * Error for each emission or failure. resetErrorState returns the state to Empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaespecial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarMensagemUrgenciaSituacoesEspeciaisUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UrgenciaEspecialViewModel(
    private val buscarMensagemUrgenciaUseCase: BuscarMensagemUrgenciaSituacoesEspeciaisUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    private val _urgenciaEspecialState =
        MutableStateFlow<UrgenciaEspecialViewState>(UrgenciaEspecialViewState.Empty)
    val urgenciaEspecialState: StateFlow<UrgenciaEspecialViewState> = _urgenciaEspecialState

    /**
     * The fetch starts at construction, so the UI only has to collect urgenciaEspecialState.
     */
    init {
        getMensagemUrgenciaEspecial()
    }

    private fun getMensagemUrgenciaEspecial() {
        viewModelScope.launch {
            // flowOn moves only the upstream use-case work onto the dispatcher, Default unless
            // another is injected; the state writes below stay in viewModelScope's context.
            buscarMensagemUrgenciaUseCase()
                .flowOn(dispatcher)
                .onStart {
                    _urgenciaEspecialState.value = UrgenciaEspecialViewState.Loading
                }
                .catch { exception ->
                    _urgenciaEspecialState.value = UrgenciaEspecialViewState.Error(
                        errorMessage = exception.message ?: "Ocorreu um erro inesperado.",
                        showErrorMessage = true
                    )
                }
                .collect { mensagemUrgenciaEspecial ->
                    if (mensagemUrgenciaEspecial == null) {
                        // A null emission counts as an error, not as an empty success.
                        _urgenciaEspecialState.value = UrgenciaEspecialViewState.Error(
                            errorMessage = "Não foi possível encontrar as unidades de urgência.",
                            showErrorMessage = true
                        )
                    } else {
                        _urgenciaEspecialState.value =
                            UrgenciaEspecialViewState.Success(mensagemUrgenciaEspecial)
                    }
                }
        }
    }

    /**
     * Sets Empty whatever the current state is, so a Success is cleared too.
     */
    fun resetErrorState() {
        _urgenciaEspecialState.value = UrgenciaEspecialViewState.Empty
    }
}
