/*
 * Sends a batch of glucometer readings for one user and exposes the request's progress as view
 * state. addMedicaoGlicose stages the readings in a mutable list, and setMedicoesGlicose then
 * wraps that list with the user code and collects the use case's flow in viewModelScope. Status
 * becomes LOADING when collection starts, SUCCESS on each emission, and ERROR with a message when
 * the flow throws. resetViewState returns status to EMPTY, so addMedicaoGlicose must be called
 * before setMedicoesGlicose.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao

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

class ConexaoGlicosimetroViewModel(
    private val setMedicaoGlicosimetroUseCase: SetMedicaoGlicosimetroUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {
    private val _viewState = MutableStateFlow(ConexaoGlicosimetroViewState(status = ConexaoGlicosimetroStatus.EMPTY))
    val viewState: StateFlow<ConexaoGlicosimetroViewState> = _viewState

    /**
     * addMedicaoGlicose changes this list in place, so the StateFlow keeps the same reference and
     * collectors of medicoesGlicose get no new emission.
     */
    private val _medicoesGlicose = MutableStateFlow<MutableList<RegistroGlicosimetroRequest>>(mutableListOf())
    val medicoesGlicose: StateFlow<MutableList<RegistroGlicosimetroRequest>> = _medicoesGlicose

    fun addMedicaoGlicose(medicao: List<RegistroGlicosimetroRequest>) {
        // Clearing first makes each call replace the staged readings instead of adding to them; an
        // empty argument leaves nothing staged.
        _medicoesGlicose.value.clear()
        _medicoesGlicose.value.addAll(medicao)
    }

    /**
     * The Int is sent as cdUsuario, the user the readings belong to.
     */
    fun setMedicoesGlicose(medicaoGlicose: Int) {
        val listaGlicemia = ListaRegistroGlicosimetroRequest(
            cdUsuario = medicaoGlicose,
            registros = _medicoesGlicose.value
        )

        // The collection is tied to viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // flowOn moves only the use case flow onto the dispatcher (Dispatchers.Default unless
            // injected), while onStart, catch and collect run in viewModelScope's context; catch
            // handles only exceptions thrown upstream, not exceptions thrown inside collect.
            setMedicaoGlicosimetroUseCase(listaGlicemia)
                .flowOn(dispatcher)
                .onStart {
                    // Runs before the use case emits anything, so the screen sees LOADING first.
                    _viewState.value = _viewState.value.copy(
                        status = ConexaoGlicosimetroStatus.LOADING
                    )
                }
                .catch { error ->
                    handleErrorState(
                        error.message ?: "Ocorreu um erro inesperado.",
                        ConexaoGlicosimetroStatus.ERROR
                    )
                }
                .collect { response ->
                    _viewState.value = _viewState.value.copy(
                        status = ConexaoGlicosimetroStatus.SUCCESS
                    )
                }
        }
    }

    /**
     * errorMessage and showErrorMessage keep their last values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(
            status = ConexaoGlicosimetroStatus.EMPTY
        )
    }

    private fun handleErrorState(errorMessage: String, newState: ConexaoGlicosimetroStatus) {
        // update applies the copy atomically and retries if the state changed concurrently, so
        // status, message and flag change together.
        _viewState.update { currentState ->
            currentState.copy(
                status = newState,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }
}
