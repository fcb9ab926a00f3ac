/*
 * Loads a user's video consultation history and exposes its progress to the screen as one state
 * flow. getHistoricoConsultasVirtuais wraps the user code in a Usuario and collects the use case's
 * flow. The status moves to LOADING, then to SUCCESS_EMPTY_LIST or SUCCESS_CONSULTAS_VIRTUAIS, or
 * to ERROR through handleErrorState. setEmptyState puts the status back to EMPTY. Every update
 * copies the current state, so any field not named keeps its earlier value.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarHistoricoDeVideoConsultasUseCase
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

class HistoricoConsultasVirtuaisViewModel(
    private val buscarHistoricoVideoConsultas: BuscarHistoricoDeVideoConsultasUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
): ViewModel() {

    private val _viewState = MutableStateFlow(HistoricoConsultasVirtuaisViewState(status = HistoricoConsultasVirtuaisStatus.EMPTY))
    val viewState: StateFlow<HistoricoConsultasVirtuaisViewState> = _viewState

    /**
     * Holds the running collection so that a repeat call can cancel it. It is null until the first
     * call.
     */
    private var historicoJob: Job? = null

    /**
     * Because copy replaces only the named fields, consultasVirtuais from an earlier success stays
     * in the state after an error.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = HistoricoConsultasVirtuaisStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true,
            )
        }
    }

    fun getHistoricoConsultasVirtuais(cdUsuario: Int) {
        historicoJob?.cancel()
        historicoJob = viewModelScope.launch {
            // flowOn moves only the use case's upstream work onto dispatcher; onStart and collect
            // still update state in viewModelScope. Each call cancels the previous collection
            // before starting a new one.
            buscarHistoricoVideoConsultas(Usuario(
                cdUsuario = cdUsuario
            )).flowOn(dispatcher)
                .onStart {
                    // Runs before the first emission. Earlier data and error fields are kept while
                    // loading.
                    _viewState.value = _viewState.value.copy(status = HistoricoConsultasVirtuaisStatus.LOADING)
                }
                .catch { e -> handleErrorState(e.message ?: "Ocorreu um erro ao buscar o histórico de consultas virtuais.") }
                .collect {
                    // Only a non-null retorno with a non-null, empty atendimentos counts as empty.
                    // A null item, retorno or atendimentos goes to the else branch, which stores a
                    // possibly null retorno.
                    if (it?.retorno?.atendimentos?.isEmpty() == true) {
                        // Update the existing viewState
                        _viewState.value = _viewState.value.copy(status = HistoricoConsultasVirtuaisStatus.SUCCESS_EMPTY_LIST) // New state for empty list
                    } else {
                        // Update the existing state
                        _viewState.value = _viewState.value.copy(
                            status = HistoricoConsultasVirtuaisStatus.SUCCESS_CONSULTAS_VIRTUAIS,
                            consultasVirtuais = it?.retorno,
                        )
                    }
                }
        }
    }

    /**
     * Resets only the status, so any loaded list or error text stays in place.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(
            status = HistoricoConsultasVirtuaisStatus.EMPTY
        )
    }

}
