/*
 * Loads one contract's unit information and publishes the screen's state as a single observable
 * value. buscarInfoMinhaUnidade collects the use case flow in viewModelScope, running upstream
 * work on the injected dispatcher (IO by default). It sets LOADING on start, SUCCESS_INFO_CONTRATO
 * with the data for each emission, and ERROR on an exception. setEmptyState returns the status to
 * EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.agendamento.Contrato
import br.org.galnonix.ici.saudeja.domain.usecase.contrato.BuscarInformacaoContratoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MinhaUnidadeViewModel(
    private val buscarInformacaoContratoUseCase: BuscarInformacaoContratoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Only this class writes to the state; views read it through the read-only viewState.
     */
    private val _viewState = MutableStateFlow(MinhaUnidadeViewState())
    val viewState: StateFlow<MinhaUnidadeViewState> = _viewState

    private fun handleErrorState(message: String) {
        _viewState.update {
            it.copy(
                status = MinhaUnidadeStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    /**
     * Each call launches a separate collection and does not cancel earlier ones, so overlapping
     * calls can each overwrite the state.
     */
    fun buscarInfoMinhaUnidade(cdContrato: Int) {

        viewModelScope.launch {
            buscarInformacaoContratoUseCase(Contrato(cdContrato))
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = MinhaUnidadeStatus.LOADING) }
                .catch { e ->
                    val errorMessage = e.message ?: "Ocorreu um erro ao buscar os dados da unidade de saúde."
                    // Falls back to a fixed text when the exception carries no message.
                    handleErrorState(errorMessage)
                }
                .collect { info ->
                    _viewState.value = _viewState.value.copy(status = MinhaUnidadeStatus.SUCCESS_INFO_CONTRATO, infoContrato = info)
                }
        }
    }

    /**
     * The error fields and infoContrato keep their previous values; only the status changes.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(
            status = MinhaUnidadeStatus.EMPTY
        )
    }

}
