/*
 * Drives a scheduling screen through one shared StateFlow of AgendamentoViewState. Each public
 * request method launches a coroutine in viewModelScope and runs its use case flow on the injected
 * dispatcher. It sets LOADING when collection starts, then writes a SUCCESS_* status with the
 * result, or ERROR with a message if the flow throws. Every update copies the previous state, so
 * results and error fields from earlier calls stay until overwritten. Calls are not queued, so
 * overlapping requests interleave and the last write wins.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.ProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendaClinicaDisponivelUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendaOdontologicaDisponivelUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultarProcAgendarConsultaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.InserirNaFilaProcAgendarConsultaUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Passing a different dispatcher changes only where the use case flows run; state updates stay in
 * viewModelScope's context.
 */
class AgendamentoViewModel (
        private val consultaAgendaClinicaDisponivelUseCase: ConsultaAgendaClinicaDisponivelUseCase,
        private val consultaAgendaOdontologicaDisponivelUseCase: ConsultaAgendaOdontologicaDisponivelUseCase,
        private val inserirNaFilaProcAgendarConsultaUseCase: InserirNaFilaProcAgendarConsultaUseCase,
        private val consultarProcAgendarConsultaUseCase: ConsultarProcAgendarConsultaUseCase,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : ViewModel() {

    /**
     * Starts as EMPTY; every other field takes the AgendamentoViewState defaults.
     */
    private val _viewState: MutableStateFlow<AgendamentoViewState> = MutableStateFlow(AgendamentoViewState(AgendamentoStatus.EMPTY))

    /**
     * StateFlow conflates and skips values equal to the current one, so a slow collector may never
     * see LOADING if SUCCESS replaces it first.
     */
    val viewState:StateFlow<AgendamentoViewState> = _viewState

    /**
     * Uses update, which retries the copy atomically; nothing ever clears errorMessage or
     * showErrorMessage, so they outlive later successes.
     */
    private fun handleErrorState(mensagem: String) {
        _viewState.update {
            it.copy(
                    status = AgendamentoStatus.ERROR,
                    errorMessage = mensagem,
                    showErrorMessage = true
            )
        }
    }

    fun consultaAgendaClinica(cdUsuario: Int) {
        viewModelScope.launch {
            // flowOn applies only to the use case flow upstream of it; onStart, catch and collect
            // run in the collector's context. The catch message falls back to a fixed text when
            // the exception message is null.
            consultaAgendaClinicaDisponivelUseCase(Usuario(cdUsuario = cdUsuario)).flowOn(dispatcher)
                    .onStart {
                        // Read-then-assign on value is not atomic, unlike handleErrorState's
                        // update.
                        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.LOADING)
                    }.catch { e ->
                        handleErrorState(e.message ?: "Ocorreu um erro ao buscar a agenda clínica disponível.")
                    }.collect { consulta ->
                        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.SUCCESS_AGENDA, agendaDisponivel = consulta)
                    }
        }
    }

    /**
     * Writes the same SUCCESS_AGENDA status and agendaDisponivel field as the clinic request, so
     * whichever agenda arrives last replaces the other.
     */
    fun consultaAgendaOdontologica(cdUsuario: Int) {
        viewModelScope.launch {
            consultaAgendaOdontologicaDisponivelUseCase(Usuario(cdUsuario = cdUsuario)).flowOn(dispatcher)
                    .onStart {
                        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.LOADING)
                    }.catch { e ->
                        handleErrorState(e.message ?: "Ocorreu um erro ao buscar a agenda odontológica disponível.")
                    }.collect { consulta ->
                        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.SUCCESS_AGENDA, agendaDisponivel = consulta)
                    }
        }
    }

    fun consultarFila(processo: ProcessoFilaAgendamento) {
        viewModelScope.launch {
            // If the use case emits several results, each one overwrites retornoConsultaProcesso
            // while the status stays SUCCESS_CONSULTAR_FILA.
            consultarProcAgendarConsultaUseCase(processo).flowOn(dispatcher)
                    .onStart {
                        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.LOADING)
                    }.catch { e ->
                        handleErrorState(e.message ?: "Ocorreu um erro ao consultar o processo de agendamento.")
                    }.collect { agendamento ->
                        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.SUCCESS_CONSULTAR_FILA, retornoConsultaProcesso = agendamento)
                    }
        }
    }

    fun inserirNaFilaProcAgenda(agenda: AgendaConsultaConfirmacao) {
        viewModelScope.launch {
            // The result goes to retornoInserirFila, separate from the queue lookup's
            // retornoConsultaProcesso, so both can be held at once.
            inserirNaFilaProcAgendarConsultaUseCase(agenda).flowOn(dispatcher)
                    .onStart {
                        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.LOADING)
                    }.catch { e ->
                        handleErrorState(e.message ?: "Ocorreu um erro ao inserir o registro de agendamento.")
                    }.collect { agendamento ->
                        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.SUCCESS_INSERIR_FILA, retornoInserirFila = agendamento)
                    }
        }
    }


    /**
     * Only status is reset. errorMessage, showErrorMessage and the loaded results keep their last values.
     */
    fun setEmptyState() {
        // When status is already EMPTY and nothing else differs, the copy equals the current value
        // and collectors receive no emission.
        _viewState.value = _viewState.value.copy(status = AgendamentoStatus.EMPTY)
    }
}
