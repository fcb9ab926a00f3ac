/*
 * Loads the urgency units for sexual-violence care once, when the ViewModel is created, and
 * exposes the outcome as a StateFlow of view states. The use case's flow runs on the injected
 * dispatcher, which is IO by default. The state is set to Loading when collection starts, to Error
 * when the flow throws or emits null, and to Success otherwise. resetErrorState puts the state
 * back to Empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimentovitima

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaAtendimentoViolenciaSexualUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AtendimentoVitimaViewModel(
    private val buscarUrgenciaAtendimentoViolenciaUseCase: BuscarUrgenciaAtendimentoViolenciaSexualUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val _atendimentoVitimaState =
        MutableStateFlow<AtendimentoVitimaViewState>(AtendimentoVitimaViewState.Empty)
    /**
     * Read-only view of the backing flow, so only this ViewModel can change the state.
     */
    val atendimentoVitimaState: StateFlow<AtendimentoVitimaViewState> = _atendimentoVitimaState

    init {
        getUnidadesAtendimentoViolencia()
    }

    private fun getUnidadesAtendimentoViolencia() {
        // Collection is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // flowOn moves only the upstream use-case work to the dispatcher; the onStart, catch
            // and collect blocks below still run in viewModelScope's context.
            buscarUrgenciaAtendimentoViolenciaUseCase.invoke()
                .flowOn(dispatcher)
                .onStart {
                    _atendimentoVitimaState.value =
                        AtendimentoVitimaViewState.Loading
                }
                .catch {
                    _atendimentoVitimaState.value =
                        AtendimentoVitimaViewState.Error(
                            errorMessage = it.message ?: "Ocorreu um erro inesperado.",
                            showErrorMessage = true
                        )
                }
                .collect {
                    // A null emission counts as a failure, not as Success.
                    if (it == null) {
                        _atendimentoVitimaState.value =
                            AtendimentoVitimaViewState.Error(
                                errorMessage = "Não foi possível encontrar as unidades de urgência.",
                                showErrorMessage = true
                            )
                    } else {
                        _atendimentoVitimaState.value =
                            AtendimentoVitimaViewState.Success(it)
                    }
                }
        }
    }

    fun resetErrorState() {
        _atendimentoVitimaState.value =
            AtendimentoVitimaViewState.Empty
    }
}
