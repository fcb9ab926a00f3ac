/*
 * Fetches the dental-urgency units once, when the view model is created, and exposes the outcome
 * as one state stream. The use case's flow runs on the injected dispatcher (IO by default), while
 * state updates happen in viewModelScope. The state starts as Empty, becomes Loading when
 * collection starts, then ends as Success or Error. resetErrorState sets it back to Empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaodonto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaOdontologicaUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UrgenciaOdontoViewModel(
    private val buscarUrgenciaOdontologicaUseCase: BuscarUrgenciaOdontologicaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val _urgenciaOdontoState = MutableStateFlow<UrgenciaOdontoViewState>(UrgenciaOdontoViewState.Empty)
    val urgenciaOdontoState: StateFlow<UrgenciaOdontoViewState> = _urgenciaOdontoState

    init {
        // Runs from init, so each instance fetches once, and no retry is exposed.
        getUnidadesSaudeEmergenciaOdontologica()
    }

    private fun getUnidadesSaudeEmergenciaOdontologica() {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream work to the dispatcher. catch sits before
            // collect, so it handles upstream failures but not exceptions thrown inside collect.
            buscarUrgenciaOdontologicaUseCase.invoke()
                .flowOn(dispatcher)
                .onStart {
                    _urgenciaOdontoState.value = UrgenciaOdontoViewState.Loading
                }
                .catch { e ->
                    _urgenciaOdontoState.value = UrgenciaOdontoViewState.Error(
                        errorMessage = e.message ?: "Ocorreu um erro inesperado.",
                        showErrorMessage = true
                    )
                }
                .collect { informativo ->
                    if (informativo == null) {
                        // A null emission becomes an Error with a fixed message, not a Success.
                        _urgenciaOdontoState.value = UrgenciaOdontoViewState.Error(
                            errorMessage = "Não foi possível encontrar as unidades de urgência.",
                            showErrorMessage = true
                        )
                    } else {
                        _urgenciaOdontoState.value = UrgenciaOdontoViewState.Success(informativo)
                    }
                }
        }
    }

    fun resetErrorState() {
        _urgenciaOdontoState.value = UrgenciaOdontoViewState.Empty
    }
}
