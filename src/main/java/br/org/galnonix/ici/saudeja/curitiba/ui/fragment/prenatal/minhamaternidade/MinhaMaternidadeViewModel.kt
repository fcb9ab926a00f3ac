/*
 * Keeps the maternity screen state for one ViewModel in a single StateFlow. getDadosMaternidade
 * collects the use case flow for a user and turns its stages into states: LOADING on start,
 * SUCCESS_MATERNIDADE with the data for each emitted value, and ERROR with a shown message if it
 * throws. resetViewState sets the status back to EMPTY and keeps the other fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.minhamaternidade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarUrlVideoMaternidadeUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MinhaMaternidadeViewModel(
    private val getDadosMaternidadeUseCase: BuscarUrlVideoMaternidadeUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _viewState = MutableStateFlow(MinhaMaternidadeViewState())
    val viewState: StateFlow<MinhaMaternidadeViewState> = _viewState

    fun getDadosMaternidade(cdUsuario: Int) {

        // Each call starts its own collection, which is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            getDadosMaternidadeUseCase(
                body = Usuario(
                    cdUsuario = cdUsuario
                )
            )
                .flowOn(dispatcher)
                .onStart {
                    // copy keeps infoMaternidade and the error fields from the previous state and
                    // changes only the status.
                    _viewState.value = _viewState.value.copy(status = MinhaMaternidadeStatus.LOADING)
                }
                .catch { throwable -> handleErrorState(throwable.message ?: "Ocorreu um erro ao buscar os dados da maternidade.") }
                .collect { maternidade ->
                    _viewState.update {
                        it.copy(
                            status = MinhaMaternidadeStatus.SUCCESS_MATERNIDADE,
                            infoMaternidade = maternidade
                        )
                    }
                }
        }
    }

    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            // A null throwable message falls back to the default text passed in by catch.
            it.copy(
                status = MinhaMaternidadeStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true)
        }
    }

    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = MinhaMaternidadeStatus.EMPTY)
    }
}
