/*
 * Loads a user's scheduled prenatal agenda and paged appointment history through two use cases and
 * publishes both as a single immutable view state. Each public call launches a coroutine in
 * viewModelScope that runs the use case flow on the injected dispatcher, marks the state LOADING
 * when collection starts, and folds each emission or failure into a copied state. Loading the
 * scheduled agenda always chains into history page 1 once its flow ends, so callers only request
 * later pages themselves. Status acts as a signal that resetViewState returns to EMPTY while the
 * loaded data stays.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.prenatal.BuscaHistoricoAgendaPreNatal
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAgendaProgramadaPreNatalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarHistoricoAgendaPreNatalUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced, for example by a test dispatcher.
 */
class AgendaPreNatalViewModel(
    private val getAgendaProgramadaUseCase: BuscarAgendaProgramadaPreNatalUseCase,
    private val getHistoricoAgendaPreNatalUseCase: BuscarHistoricoAgendaPreNatalUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _viewState =
        MutableStateFlow(AgendaPreNatalViewState(status = AgendaPreNatalStatus.EMPTY))
    val viewState: StateFlow<AgendaPreNatalViewState> = _viewState

    private fun handleErrorState(message: String) {
        // update keeps the other fields, so previously loaded data stays visible alongside the
        // error. This class never sets showErrorMessage back to false.
        _viewState.update { state ->
            state.copy(
                status = AgendaPreNatalStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    fun getAgendaProgramada(cdUsuario: Int) {
        viewModelScope.launch {
            // flowOn moves only the upstream use case work to the dispatcher; onStart, catch and
            // the state updates inside collect run in viewModelScope's context.
            getAgendaProgramadaUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = AgendaPreNatalStatus.LOADING) }
                .catch { throwable ->
                    handleErrorState(
                        throwable.message ?: "Ocorreu um erro ao buscar a agenda programada do pré-natal."
                    )
                }
                .collect { preNatal ->
                    _viewState.update {
                        it.copy(
                            status = AgendaPreNatalStatus.SUCCESS_AGENDA_PROGRAMADA,
                            agendaProgramada = preNatal
                        )
                    }
                }
            // collect suspends until the agenda flow completes, and catch ends the flow normally
            // after an error, so the history is requested after both success and failure.
            getHistoricoAgenda(cdUsuario, 1)
        }
    }

    fun getHistoricoAgenda(cdUsuario: Int, pagina: Int) {
        viewModelScope.launch {
            // Page 1 starts a fresh list so a reload does not append to earlier results; for
            // example, page 1 with 10 items then page 2 with 5 gives 15, and an empty page 3
            // leaves 15 and stops paging.
            if (pagina == 1) {
                _viewState.update {
                    it.copy(
                        historicoAgenda = emptyList()
                    )
                }
            }

            getHistoricoAgendaPreNatalUseCase.invoke(
                BuscaHistoricoAgendaPreNatal(
                    cdUsuario = cdUsuario,
                    pagina = pagina,
                )
            )
                .flowOn(dispatcher)
                .onStart { _viewState.update { it.copy(status = AgendaPreNatalStatus.LOADING) } }
                .catch { throwable ->
                    handleErrorState(
                        throwable.message ?: "Ocorreu um erro ao buscar o histórico da agenda pré-natal."
                    )
                }
                .collect { preNatal ->
                    val retornoData = preNatal?.retorno ?: emptyList()
                    // Each page is appended to the list. A null or empty result counts as an empty
                    // page and sets hasMorePages to false, which ends paging.
                    _viewState.update {
                        it.copy(
                            status = AgendaPreNatalStatus.SUCCESS_HISTORICO_AGENDA,
                            historicoAgenda = it.historicoAgenda + (retornoData),
                            hasMorePages = retornoData.isNotEmpty()
                        )
                    }
                }
        }
    }

    /**
     * Only status goes back to EMPTY; the agenda, history, paging and error fields keep their
     * values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = AgendaPreNatalStatus.EMPTY)
    }
}
