/*
 * Keeps the state of the glucometer options screen and fills it from the use case's flow. The
 * state starts EMPTY. getGlicosimetroLiberado sets it to LOADING when collection starts, then to
 * SUCCESS_FUNCIONALIDADE_LIBERADA with each emitted response, or to ERROR with a shown message if
 * the flow throws. resetErrorState changes only the status back to EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.opcoes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro.GetGlicosimetroLiberadoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OpcoesGlicosimetroViewModel(
    private val getGlicosimetroLiberadoUseCase: GetGlicosimetroLiberadoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _viewState: MutableStateFlow<OpcoesGlicosimetroViewState> =
        MutableStateFlow(OpcoesGlicosimetroViewState(status = OpcoesGlicosimetroStatus.EMPTY))
    val viewState: StateFlow<OpcoesGlicosimetroViewState> = _viewState

    private fun handleErrorState(message: String) {
        // update reapplies the lambda if the value changed meanwhile, so the three error fields
        // land together on the latest state.
        _viewState.update { currentState ->
            currentState.copy(
                status = OpcoesGlicosimetroStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    /**
     * Holds the latest query so the next call can cancel it; null before the first call.
     */
    private var consulta: Job? = null

    /**
     * Each call cancels the previous one, so a late answer for a user no longer chosen does not
     * overwrite the answer for the current one.
     */
    fun getGlicosimetroLiberado(cdUsuario: Int) {
        consulta?.cancel()
        consulta = viewModelScope.launch {
            // flowOn moves only the use case's work to dispatcher; onStart, catch and collect run
            // in viewModelScope's context, and catch sees only errors raised before collect.
            getGlicosimetroLiberadoUseCase.invoke(cdUsuario)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = OpcoesGlicosimetroStatus.LOADING) }
                .catch { handleErrorState("Ocorreu um erro ao buscar os dados do usuário.") }
                .collect { response ->
                    _viewState.value = _viewState.value.copy(
                        status = OpcoesGlicosimetroStatus.SUCCESS_FUNCIONALIDADE_LIBERADA,
                        funcionalidadeLiberada = response
                    )
                }
        }
    }

    /**
     * The error text, the error flag and the last response are left unchanged.
     */
    fun resetErrorState() {
        _viewState.value = _viewState.value.copy(status = OpcoesGlicosimetroStatus.EMPTY)
    }
}
