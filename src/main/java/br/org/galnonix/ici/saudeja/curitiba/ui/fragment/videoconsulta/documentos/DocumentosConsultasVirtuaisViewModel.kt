/*
 * Requests a report for an ArquivoVideoChamada through the use case's flow and folds each outcome
 * into one StateFlow of view state. A request moves status to LOADING, then to ERROR with a
 * message or to SUCCESS_RELATORIO_ATENDIMENTO with the report text, and setEmptyState returns it
 * to EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.GerarRelatorioAtendimentoVideoChamadaUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentosConsultasVirtuaisViewModel(
    private val gerarRelatorioAtendimentoVideoChamadaUseCase: GerarRelatorioAtendimentoVideoChamadaUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        DocumentosConsultasVirtuaisViewState(
            status = DocumentosConsultasVirtuaisStatus.EMPTY,
        )
    )
    val viewState: StateFlow<DocumentosConsultasVirtuaisViewState> = _viewState

    /**
     * Only status, errorMessage and showErrorMessage change; relatorioAtendimento keeps its
     * previous value.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update { currentState ->
            currentState.copy(
                status = DocumentosConsultasVirtuaisStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true,
            )
        }
    }

    fun gerarRelatorioAtendimentoVideoChamada(arquivo: ArquivoVideoChamada) {
        // Each call starts its own coroutine and does not cancel an earlier request, so whichever
        // request emits last sets the state.
        viewModelScope.launch {
            // flowOn moves only the use case's upstream flow onto dispatcher, while onStart, catch
            // and collect run in viewModelScope's context; catch handles upstream failures only,
            // using a fixed message when the exception has none.
            gerarRelatorioAtendimentoVideoChamadaUseCase(arquivo)
                .flowOn(dispatcher)
                .onStart {
                    // This runs before the upstream flow starts, so LOADING is shown even when the
                    // flow fails at once.
                    _viewState.value = _viewState.value.copy(status = DocumentosConsultasVirtuaisStatus.LOADING)
                }
                .catch { error ->
                    handleErrorState(
                        error.message ?: "Ocorreu um erro ao gerar o documento."
                    )
                }.collect {
                    // Only an empty (non-null) report counts as "not found"
                    if (it?.retorno?.isEmpty() == true) {
                        handleErrorState("Nenhum documento encontrado.")
                    } else {
                        // A null emission or a null retorno also lands here as
                        // SUCCESS_RELATORIO_ATENDIMENTO with relatorioAtendimento null; a retorno
                        // of "" goes to the error branch instead.
                        _viewState.value = _viewState.value.copy(
                            status = DocumentosConsultasVirtuaisStatus.SUCCESS_RELATORIO_ATENDIMENTO,
                            relatorioAtendimento = it?.retorno,
                        )
                    }
                }
        }
    }

    /**
     * Only status is reset; the report text, errorMessage and showErrorMessage keep their last
     * values.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(
            status = DocumentosConsultasVirtuaisStatus.EMPTY,
        )
    }
}
