/*
 * Loads the urgency units once, from init, and publishes progress as a StateFlow of view states
 * that starts at Empty. onStart sets Loading before the first emission, each emitted value becomes
 * Success or, when null, Error, and any exception becomes Error with its message or a fallback
 * text. resetErrorState returns to Empty so the screen can clear a shown error.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaclinica

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaClinicaUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UrgenciaClinicaViewModel(
    private val buscarUrgenciaClinicaUseCase: BuscarUrgenciaClinicaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    private val _urgenciaClinicaState = MutableStateFlow<UrgenciaClinicaViewState>(UrgenciaClinicaViewState.Empty)
    val urgenciaClinicaState: StateFlow<UrgenciaClinicaViewState> = _urgenciaClinicaState

    init {
        getUnidadesSaudeEmergenciaClinica()
    }

    private fun getUnidadesSaudeEmergenciaClinica() {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream flow onto the dispatcher; onStart, catch
            // and collect still run in viewModelScope's context.
            buscarUrgenciaClinicaUseCase.invoke()
                .flowOn(dispatcher)
                .onStart { _urgenciaClinicaState.value = UrgenciaClinicaViewState.Loading }
                .catch { error ->
                    (UrgenciaClinicaViewState.Error(
                        errorMessage = error.message ?: "Ocorreu um erro inesperado.",
                        true
                    )).also { _urgenciaClinicaState.value = it }
                }
                .collect { urgencia ->
                    _urgenciaClinicaState.value = urgencia?.let { UrgenciaClinicaViewState.Success(it) }
                        ?: UrgenciaClinicaViewState.Error("Não foi possível encontrar as unidades de urgência.", true)
                }
        }
    }

    fun resetErrorState() {
        _urgenciaClinicaState.value = UrgenciaClinicaViewState.Empty
    }
}
