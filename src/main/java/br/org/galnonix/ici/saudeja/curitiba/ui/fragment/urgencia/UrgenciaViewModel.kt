/*
 * Loads urgency question-and-answer data once, when the view model is created, and exposes it as a
 * read-only StateFlow of UrgenciaViewState. The use case's flow runs on the injected dispatcher,
 * which is IO by default. It sets LOADING when collection starts and stores each non-null emission
 * as SUCCESS. Any upstream exception becomes ERROR with a message. resetState returns the status
 * to EMPTY and leaves the other fields as they were.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.usecase.emergencia.BuscarPerguntaRespostaAtendimentoUrgenciaUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class UrgenciaViewModel(
    private val buscarPerguntaRespostaUrgenciaUseCase: BuscarPerguntaRespostaAtendimentoUrgenciaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _urgenciaState = MutableStateFlow(UrgenciaViewState())
    val urgenciaState: StateFlow<UrgenciaViewState> = _urgenciaState

    init {
        buscarPerguntaRespostaUrgencia()
    }

    private fun buscarPerguntaRespostaUrgencia() {
        viewModelScope.launch {
            buscarPerguntaRespostaUrgenciaUseCase()
                .flowOn(dispatcher)
                .onStart { _urgenciaState.value = _urgenciaState.value.copy(status = UrgenciaStatus.LOADING) }
                .catch { handleErrorState(it.message ?: "Não foi possível encontrar as opções de urgência.") }
                .collect { urgencia ->
                    urgencia?.let {
                        _urgenciaState.value = _urgenciaState.value.copy(
                            status = UrgenciaStatus.SUCCESS,
                            perguntaRespostaAtendimento = urgencia
                        )
                    }
                }
        }
    }

    private fun handleErrorState(errorMessage: String) {
        _urgenciaState.update {
            it.copy(
                status = UrgenciaStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    fun resetState() {
        // The payload, errorMessage and showErrorMessage keep their values, so showErrorMessage
        // stays true after an error.
        _urgenciaState.value = _urgenciaState.value.copy(status = UrgenciaStatus.EMPTY)
    }
}
