/*
 * Keeps the closed-appointment history screen's state in one StateFlow and fills it from two
 * use-case flows, one clinical and one dental, for a given user code. Each query method cancels
 * its own earlier job and launches a collector in viewModelScope. The collector sets LOADING when
 * collection starts, writes each emitted list with a success status, and turns upstream exceptions
 * into ERROR through handleErrorState. Both queries and setEmptyState write to the same state, so
 * status shows whichever of them wrote last.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosClinicosFechadosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosOdontologicosFechadosUseCase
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

/**
 * The injected dispatcher is used only by flowOn, so a test can pass its own dispatcher in place
 * of Dispatchers.IO.
 */
class HistoricoAtendimentoViewModel(
    private val consultaAtendimentosFechadosUseCase: ConsultaAgendamentosClinicosFechadosUseCase,
    private val consultaAtendimentosOdontologicosFechadosUseCase: ConsultaAgendamentosOdontologicosFechadosUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Starts as EMPTY, and every later write copies the current value, so fields not named in a
     * copy carry over.
     */
    private val _viewState =
        MutableStateFlow(HistoricoAtendimentoViewState(status = HistoricoAtendimentoStatus.EMPTY))
    val viewState: StateFlow<HistoricoAtendimentoViewState> = _viewState

    /**
     * Each query has its own job, so reloading the clinical list never cancels a running dental
     * query, and the other way round.
     */
    private var clinicosJob: Job? = null
    private var odontologicosJob: Job? = null

    /**
     * Changes status, message and flag only; the list from an earlier success stays as it was.
     */
    private fun handleErrorState(errorMessage: String) {
        // update reapplies the copy in a compare-and-set loop, so the lambda may run more than
        // once if the other query writes at the same time.
        _viewState.update {
            it.copy(
                status = HistoricoAtendimentoStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true,
            )
        }
    }

    fun consultaAtendimentosClinicosFechados(cdUsuario: Int) {
        // After a call for user 5 and then user 7, the user-5 collector is cancelled before the
        // user-7 one is launched.
        clinicosJob?.cancel()
        clinicosJob = viewModelScope.launch {
            // flowOn moves only the use-case flow; onStart, catch and collect run on
            // viewModelScope's dispatcher. When the exception has no message, the fixed text is
            // shown.
            consultaAtendimentosFechadosUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    // LOADING keeps the earlier list and errorMessage.
                    _viewState.value = _viewState.value.copy(
                        status = HistoricoAtendimentoStatus.LOADING,
                    )
                }
                .catch { e ->
                    handleErrorState(
                        e.message
                            ?: "Ocorreu um erro ao buscar os atendimentos clínicos concluídos."
                    )
                }
                .collect { agenda ->
                    _viewState.value = _viewState.value.copy(
                        status = HistoricoAtendimentoStatus.SUCCESS_ATENDIMENTOS_FECHADOS,
                        atendimentosFechados = agenda
                    )
                }
        }
    }

    fun consultaAtendimentosOdontologicosFechados(cdUsuario: Int) {
        odontologicosJob?.cancel()
        odontologicosJob = viewModelScope.launch {
            // Reports the same success status as the clinical query, so atendimentosFechados holds whichever
            // query emitted last. Each call launches a new coroutine and cancels the earlier
            // one of the same query.
            consultaAtendimentosOdontologicosFechadosUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    // This replaces a finished clinical SUCCESS status until this query emits or
                    // fails.
                    _viewState.value = _viewState.value.copy(
                        status = HistoricoAtendimentoStatus.LOADING,
                    )
                }
                .catch { e ->
                    handleErrorState(
                        e.message
                            ?: "Ocorreu um erro ao buscar os atendimentos odontológicos concluídos."
                    )
                }
                .collect { agenda ->
                    _viewState.value = _viewState.value.copy(
                        status = HistoricoAtendimentoStatus.SUCCESS_ATENDIMENTOS_FECHADOS,
                        atendimentosFechados = agenda
                    )
                }
        }
    }

    /**
     * Changes only status; atendimentosFechados and errorMessage from earlier calls remain in the state.
     */
    fun setEmptyState() {
        // The next query call sets LOADING again through onStart.
        _viewState.value = _viewState.value.copy(
            status = HistoricoAtendimentoStatus.EMPTY
        )
    }

}
