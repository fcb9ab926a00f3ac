/*
 * Loads the pre-natal frequent questions through the injected use case and publishes them as one
 * state object for the screen. Status goes from EMPTY to LOADING, then to SUCCESS_DUVIDAS for each
 * emitted list or to ERROR with a message on failure, and resetViewState puts it back to EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarDuvidasFrequentesPreNatalUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DuvidasFrequentesPreNatalViewModel(
    private val getDuvidasFrequentesUseCase: BuscarDuvidasFrequentesPreNatalUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Starts EMPTY, so a collector sees a defined state before the first load emits.
     */
    private val _viewState: MutableStateFlow<DuvidasFrequentesPreNatalViewState> =
        MutableStateFlow(
            DuvidasFrequentesPreNatalViewState(
                status = DuvidasFrequentesPreNatalStatus.EMPTY
            )
        )

    val viewState: StateFlow<DuvidasFrequentesPreNatalViewState> = _viewState

    /**
     * Loading begins on construction, so the screen does not have to ask for the first fetch.
     */
    init {
        getDuvidasFrequentes()
    }

    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = DuvidasFrequentesPreNatalStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    fun getDuvidasFrequentes() {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream work to the dispatcher, while onStart,
            // catch and collect stay in viewModelScope's context; catch handles upstream failures
            // by ending the flow in ERROR.
            getDuvidasFrequentesUseCase()
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value =
                        _viewState.value.copy(status = DuvidasFrequentesPreNatalStatus.LOADING)
                }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao buscar as dúvidas frequentes."
                    )
                }
                .collect { duvidasFrequentes ->
                    _viewState.update {
                        // Keeps errorMessage and showErrorMessage from any earlier failure; only
                        // the status and the list change.
                        it.copy(
                            status = DuvidasFrequentesPreNatalStatus.SUCCESS_DUVIDAS,
                            listaPerguntasRespostas = duvidasFrequentes
                        )
                    }
                }
        }
    }

    /**
     * Changes only the status and leaves the list and any error fields as they were.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = DuvidasFrequentesPreNatalStatus.EMPTY)
    }
}
