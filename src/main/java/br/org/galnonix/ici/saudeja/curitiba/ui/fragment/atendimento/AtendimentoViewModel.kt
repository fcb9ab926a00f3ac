/*
 * Presents a patient's open clinical and dental appointments to the screen and lets it confirm or
 * cancel one appointment. Each public action launches a coroutine in viewModelScope that calls a
 * use case, runs it on the injected dispatcher and folds the result into a single state flow. Each
 * flow sets LOADING when it starts, then either a SUCCESS status carrying the payload or ERROR
 * with a message. setUsuarioEdependentes must run before a load, because loads read the stored
 * user and dependents to attach each appointment's photo.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.CancelaAgendamentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConfirmaAgendamentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosClinicosAbertosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosOdontologicosAbertosUseCase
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
 * The dispatcher defaults to IO and is a constructor parameter, so another dispatcher can be
 * passed in, for example in tests.
 */
class AtendimentoViewModel(
    private val consultaAtendimentosClinicosUseCase: ConsultaAgendamentosClinicosAbertosUseCase,
    private val consultaAtendimentosOdontologicosUseCase: ConsultaAgendamentosOdontologicosAbertosUseCase,
    private val confirmaAgendamentoUseCase: ConfirmaAgendamentoUseCase,
    private val cancelaAgendamentoUseCase: CancelaAgendamentoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * The state starts as EMPTY, and every update copies the current state, so lists from earlier
     * loads stay in place when only the status changes.
     */
    private val _viewState = MutableStateFlow(
        AtendimentoViewState(
            status = AtendimentoStatus.EMPTY
        )
    )
    val viewState: StateFlow<AtendimentoViewState> = _viewState

    /**
     * These values are set only by setUsuarioEdependentes and are read when load results arrive;
     * while they are unset, the photos stay null.
     */
    private var usuario: InformacaoUsuario? = null
    private var dependentes: List<UsuarioDependente> = listOf()
    /**
     * The clinical and dental loads share this single job slot, so starting either load cancels
     * any load still running, including one of the other type.
     */
    private var carga: Job? = null

    /**
     * This sets the message and the display flag together, so the screen sees ERROR and the text
     * in the same state emission.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = AtendimentoStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    /**
     * This job is not stored in carga, so it is never cancelled by a new load and can run
     * alongside one.
     */
    fun cancelaAtendimento(item: ItemAgenda) {
        viewModelScope.launch {
            // The catch operator handles only exceptions from upstream, which here means the use
            // case or onStart; an exception thrown inside collect is not handled by it.
            cancelaAgendamentoUseCase(item)
                .flowOn(dispatcher)
                .onStart {
                    // LOADING is emitted before the use case flow produces anything, because
                    // onStart runs first on collection.
                    with(_viewState.value) {
                        _viewState.value = copy(status = AtendimentoStatus.LOADING)
                    }
                }
                .catch { error ->
                    handleErrorState(
                        error.message ?: "Ocorreu um erro ao cancelar o atendimento."
                    )
                }
                .collect { retorno ->
                    with(_viewState.value) {
                        _viewState.value = copy(
                            status = AtendimentoStatus.SUCCESS_CANCELAR_AGENDAMENTO,
                            retornoCancelamento = retorno
                        )
                    }
                }
        }
    }

    /**
     * This works like cancelaAtendimento but stores its result in retornoConfirmacao with its own
     * success status.
     */
    fun confirmaAtendimento(item: ItemAgenda) {
        viewModelScope.launch {
            confirmaAgendamentoUseCase(item)
                .flowOn(dispatcher)
                .onStart {
                    with(_viewState.value) {
                        _viewState.value = copy(status = AtendimentoStatus.LOADING)
                    }
                }
                .catch { error ->
                    handleErrorState(
                        error.message ?: "Ocorreu um erro ao confirmar o atendimento."
                    )
                }
                .collect { retorno ->
                    with(_viewState.value) {
                        _viewState.value = copy(
                            status = AtendimentoStatus.SUCCESS_CONFIRMAR_AGENDAMENTO,
                            retornoConfirmacao = retorno
                        )
                    }
                }
        }
    }

    fun consultaAtendimentosClinicos(cdUsuario: Int) {
        // Cancelling first stops an older, slower load from finishing afterwards and overwriting a
        // newer result.
        carga?.cancel()
        carga = viewModelScope.launch {
            consultaAtendimentosClinicosUseCase(
                Usuario(cdUsuario = cdUsuario)
            ).flowOn(dispatcher)
                .onStart {
                    with(_viewState.value) {
                        _viewState.value = copy(status = AtendimentoStatus.LOADING)
                    }
                }
                .catch { error ->
                    handleErrorState(
                        error.message
                            ?: "Ocorreu um erro ao buscar os atendimentos clínicos em aberto."
                    )
                }
                .collect { retorno ->
                    val listaAgendamentos = retorno?.retorno?.map { item ->
                        item.copy(
                            imgFotoUsuario = if (item.cdUsuario !=
                                usuario?.cdUsuario
                            ) {
                                // An appointment for someone other than the stored user gets the
                                // photo of the dependent whose code matches. For example, with
                                // user 10 and item 12, the dependent with code 12 supplies the
                                // photo; if no dependent has that code, the photo is null.
                                dependentes.find { dependente ->
                                    dependente.cdUsuarioDependente == item.cdUsuario
                                }?.imgFotoUsuarioDependente
                            } else {
                                // This branch is reached only when the item's code equals the
                                // stored user's code.
                                usuario?.imgFotoUsuario
                            }
                        )
                    } ?: emptyList()

                    // A null response sets atendimentosClinicos to null, while a response with a
                    // null list becomes a copy with an empty list.
                    with(_viewState.value) {
                        _viewState.value = copy(
                            status = AtendimentoStatus.SUCCESS_ATENDIMENTOS_CLINICOS,
                            atendimentosClinicos = retorno?.copy(
                                retorno = listaAgendamentos
                            )
                        )
                    }
                }
        }
    }

    /**
     * This mirrors consultaAtendimentosClinicos but uses the dental use case and writes
     * atendimentosOdontologicos.
     */
    fun consultaAtendimentosOdontologicos(cdUsuario: Int) {
        carga?.cancel()
        carga = viewModelScope.launch {
            consultaAtendimentosOdontologicosUseCase(
                Usuario(cdUsuario = cdUsuario)
            ).flowOn(dispatcher)
                .onStart {
                    with(_viewState.value) {
                        _viewState.value = copy(status = AtendimentoStatus.LOADING)
                    }
                }
                .catch { error ->
                    handleErrorState(
                        error.message
                            ?: "Ocorreu um erro ao buscar os atendimentos odontológicos em aberto."
                    )
                }
                .collect { retorno ->
                    val listaAgendamentos = retorno?.retorno?.map { item ->
                        item.copy(
                            imgFotoUsuario = if (item.cdUsuario !=
                                usuario?.cdUsuario
                            ) {
                                // Dependents are matched by cdUsuarioDependente, the same way as
                                // in the clinical load.
                                dependentes.find { dependente ->
                                    dependente.cdUsuarioDependente == item.cdUsuario
                                }?.imgFotoUsuarioDependente
                            } else {
                                usuario?.imgFotoUsuario
                            }
                        )
                    } ?: emptyList()

                    with(_viewState.value) {
                        _viewState.value = copy(
                            status = AtendimentoStatus.SUCCESS_ATENDIMENTOS_ODONTOLOGICOS,
                            atendimentosOdontologicos = retorno?.copy(
                                retorno = listaAgendamentos
                            )
                        )
                    }
                }
        }
    }

    /**
     * Only the status is reset; messages and loaded lists stay in the state.
     */
    fun setEmptyState() {
        with(_viewState.value) {
            _viewState.value = copy(status = AtendimentoStatus.EMPTY)
        }
    }

    /**
     * The new lists apply only to results collected after this call; lists already in the state
     * keep their old photos.
     */
    fun setUsuarioEdependentes(usuario: InformacaoUsuario?, dependentes: List<UsuarioDependente>) {
        this.usuario = usuario
        this.dependentes = dependentes
    }
}
