/*
 * Holds the exam screen's state in one StateFlow and fills it from two use-case flows: the lab
 * exam list for a user, and the result for one service order. Each load sets status to LOADING
 * when it starts, then to a success status with its payload on each emission, or to ERROR through
 * handleErrorState. Every change copies the current state, so a load never clears the other load's
 * payload.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.procedimentosexames.GetResultadoExamesLaboratorioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.procedimentosexames.GetUrlResultadoOrdemServicoUseCase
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

class ExamesViewModel(
    private val getResultadoExamesUseCase: GetResultadoExamesLaboratorioUseCase,
    private val getUrlExameUseCase: GetUrlResultadoOrdemServicoUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Starts as EMPTY, with no list and no result.
     */
    private val _viewState = MutableStateFlow(ExamesViewState(status = ExamesStatus.EMPTY))
    val viewState: StateFlow<ExamesViewState> = _viewState

    /**
     * Keeps both payloads, so data loaded earlier stays in the state while the error is shown.
     */
    internal fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = ExamesStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true,
            )
        }
    }

    /**
     * Tracks only the latest list load; result loads from getUrlExame are never kept or cancelled.
     */
    private var carga: Job? = null

    fun getExames(cdUsuario: Int) {
        // Cancels the load before, so a late answer for a person no longer chosen does not
        // overwrite the newer list.
        carga?.cancel()
        // flowOn moves only the use-case flow onto dispatcher, while onStart, catch and collect
        // run on viewModelScope's context.
        carga = viewModelScope.launch {
            getResultadoExamesUseCase.invoke(cdUsuario)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ExamesStatus.LOADING)
                }
                .catch {
                    // catch sees failures from the use-case flow and from onStart, but not from
                    // collect; a null message falls back to the fixed text.
                    handleErrorState(it.message ?: "Ocorreu um erro ao buscar os exames.")
                }.collect { laboratorio ->
                    _viewState.value = _viewState.value.copy(
                        status = ExamesStatus.SUCCESS_LISTA_EXAMES,
                        listaExames = laboratorio,
                    )
                }
        }
    }

    fun getUrlExame(cdUsuario: Int, nrOrdemServico: String) {
        // Shares state with getExames but runs apart from the list loads, so whichever emits last
        // sets status.
        viewModelScope.launch {
            getUrlExameUseCase.invoke(cdUsuario, nrOrdemServico)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ExamesStatus.LOADING)
                }
                .catch {
                    handleErrorState(it.message ?: "Ocorreu um erro ao buscar os exames.")
                }.collect { resultado ->
                    _viewState.value = _viewState.value.copy(
                        status = ExamesStatus.SUCCESS_URL_EXAME,
                        resultadoExame = resultado,
                    )
                }
        }
    }

    /**
     * Only the status changes; listaExames, resultadoExame and the error fields keep their last
     * values.
     */
    fun setEmptyState(){
        _viewState.value = _viewState.value.copy(status = ExamesStatus.EMPTY)
    }
}
