/*
 * Loads a user's pregnancy history from the use case's flow and publishes each step as an
 * immutable view state through a StateFlow. A call to getHistoricoGestacoes marks the state
 * LOADING when collection starts. Each emitted result becomes SUCCESS_HISTORICO_GESTACOES with its
 * data, and an upstream exception becomes ERROR with a message. resetViewState puts the status
 * back to EMPTY and leaves the other fields as they are.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarHistoricoDeGestacaoUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoricoGestacoesViewModel(
    private val getHistoricoDeGestacaoUseCase: BuscarHistoricoDeGestacaoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts as EMPTY, so collectors get a value before any load; the error fields keep their
     * defaults until the first failure.
     */
    private val _viewState = MutableStateFlow(
        HistoricoGestacoesViewState(
            status = HistoricoGestacoesStatus.EMPTY
        )
    )
    val viewState: StateFlow<HistoricoGestacoesViewState> = _viewState

    /**
     * copy keeps historicoGestacoes, so an error after a success still carries the earlier data
     * next to the ERROR status.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update { currentState ->
            currentState.copy(
                status = HistoricoGestacoesStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    /**
     * Each call launches a new collection and does not cancel earlier ones, so overlapping calls
     * can interleave their state updates.
     */
    fun getHistoricoGestacoes(cdUsuario: Int) {
        viewModelScope.launch {
            getHistoricoDeGestacaoUseCase(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = HistoricoGestacoesStatus.LOADING
                    )
                }
                .catch { error ->
                    handleErrorState(
                        error.message ?: "Ocorreu um erro ao buscar o histórico de gestações."
                    )
                }
                .collect { gestacao ->
                    _viewState.update { currentState ->
                        currentState.copy(
                            status = HistoricoGestacoesStatus.SUCCESS_HISTORICO_GESTACOES,
                            historicoGestacoes = gestacao
                        )
                    }
                }
        }
    }

    /**
     * Only status changes here, so showErrorMessage stays true after an error until a later copy
     * changes it.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(
            status = HistoricoGestacoesStatus.EMPTY
        )
    }
}
