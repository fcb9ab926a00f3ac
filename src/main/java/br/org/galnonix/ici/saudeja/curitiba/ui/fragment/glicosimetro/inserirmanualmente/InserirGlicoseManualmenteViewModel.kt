/*
 * Submits one manually entered glucose reading for a user and publishes the progress of that
 * submission as a state flow. setMedicaoGlicose wraps the reading in a single-item list request
 * and runs the use case's flow on the injected dispatcher. While that flow runs, the shared state
 * moves to LOADING, then to SUCCESS on each emission or to ERROR on failure; resetViewState
 * returns the status to EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.inserirmanualmente

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ListaRegistroGlicosimetroRequest
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroRequest
import br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro.SetMedicaoGlicosimetroUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InserirGlicoseManualmenteViewModel(
    private val setMedicaoGlicosimetroUseCase: SetMedicaoGlicosimetroUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    /**
     * Every transition copies the current state, so errorMessage and showErrorMessage keep their
     * values until overwritten; resetViewState changes only status.
     */
    private val _viewState = MutableStateFlow(InserirGlicoseManualmenteViewState(status = InserirGlicoseManualmenteStatus.EMPTY))
    val viewState: StateFlow<InserirGlicoseManualmenteViewState> = _viewState

    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = InserirGlicoseManualmenteStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = InserirGlicoseManualmenteStatus.EMPTY)
    }

    fun setMedicaoGlicose(codigo: Int, medicao: RegistroGlicosimetroRequest){
        val registroGlicosimetroRequest = ListaRegistroGlicosimetroRequest(
            cdUsuario = codigo,
            registros = listOf(medicao)
        )

        viewModelScope.launch {
            setMedicaoGlicosimetroUseCase(registroGlicosimetroRequest)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = InserirGlicoseManualmenteStatus.LOADING) }
                .catch { e -> handleErrorState(e.message ?: "Ocorreu um erro inesperado.")}
                .collect { _viewState.value = _viewState.value.copy(status = InserirGlicoseManualmenteStatus.SUCCESS) }
        }
    }
}
