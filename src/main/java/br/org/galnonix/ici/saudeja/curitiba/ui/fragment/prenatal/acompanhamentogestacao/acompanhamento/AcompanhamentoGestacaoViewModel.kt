/*
 * Runs the load, deactivate and save actions of the pregnancy follow-up screen and publishes their
 * progress as a single AcompanhamentoGestacaoViewState. Each public action launches a coroutine in
 * viewModelScope and collects a flow from its use case, with the upstream moved onto the injected
 * dispatcher. On start the status becomes LOADING. Each emission sets that action's SUCCESS status
 * and result field, and an upstream exception goes to handleErrorState. All three actions write to
 * the same MutableStateFlow, so overlapping calls overwrite each other's status and the last write
 * wins.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAcompanhamentoGestacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.InativarGestacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.SalvarAcompanhamentoGestacaoUseCase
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
 * dispatcher defaults to Dispatchers.IO and is applied only through flowOn, so just the use case
 * flows run there; onStart, catch and collect stay on viewModelScope's dispatcher.
 */
class AcompanhamentoGestacaoViewModel(
    private val getDadosAcompanhamentoGestacaoUseCase: BuscarAcompanhamentoGestacaoUseCase,
    private val salvarAcompanhamentoGestacaoUseCase: SalvarAcompanhamentoGestacaoUseCase,
    private val inativarGestacaoUseCase: InativarGestacaoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * The screen starts in EMPTY until one of the actions is called.
     */
    private val _viewState = MutableStateFlow(
        AcompanhamentoGestacaoViewState(
            status = AcompanhamentoGestacaoStatus.EMPTY
        )
    )

    /**
     * Observers get a read-only view of the same flow, so every state change made here reaches
     * them.
     */
    val viewState: StateFlow<AcompanhamentoGestacaoViewState> = _viewState

    /**
     * Sets ERROR with the message and raises showErrorMessage. Nothing in this class clears
     * errorMessage or showErrorMessage, so both remain set after later successes.
     */
    private fun handleErrorState(message: String) {
        // update retries its lambda on a concurrent change, so a success written by another action
        // between the read and the write is not silently dropped.
        this._viewState.update {
            it.copy(
                status = AcompanhamentoGestacaoStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    fun getDadosAcompanhamento(cdUsuario: Int) {
        viewModelScope.launch {
            getDadosAcompanhamentoGestacaoUseCase(
                Usuario(
                    cdUsuario = cdUsuario
                )
            )
                .flowOn(dispatcher)
                .onStart {
                    // This runs before the use case flow is collected, so LOADING is visible even
                    // if the flow fails at once or never emits.
                    _viewState.value = _viewState.value.copy(
                        status = AcompanhamentoGestacaoStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao buscar os dados de acompanhamento.")
                }
                .collect { gestacao ->
                    _viewState.update {
                        // The catch above handles only upstream exceptions, not one thrown here.
                        // Only dadosAcompanhamento is replaced; the other return fields stay as
                        // they were.
                        it.copy(
                            status = AcompanhamentoGestacaoStatus.SUCCESS_DADOS_ACOMPANHAMENTO,
                            dadosAcompanhamento = gestacao
                        )
                    }
                }
        }
    }

    /**
     * The result is stored in inativacaoGestacao rather than dadosAcompanhamento, so a
     * deactivation leaves previously loaded follow-up data in the state.
     */
    fun inativarGestacao(cdUsuario: Int) {
        viewModelScope.launch {
            inativarGestacaoUseCase(
                Usuario(
                    cdUsuario = cdUsuario
                )
            )
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = AcompanhamentoGestacaoStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao inativar a gestação.")
                }
                .collect { retorno ->
                    _viewState.update {
                        // If the flow emits more than once, each emission replaces
                        // inativacaoGestacao and sets the same status again.
                        it.copy(
                            status = AcompanhamentoGestacaoStatus.SUCCESS_INATIVAR_GESTACAO,
                            inativacaoGestacao = retorno
                        )
                    }
                }
        }
    }

    /**
     * Only status goes back to EMPTY; loaded data, error text and showErrorMessage are kept.
     */
    fun resetViewState() {
        // A StateFlow skips values equal to the current one, so resetting between actions makes a
        // repeated, identical SUCCESS state reach collectors again instead of being dropped as
        // unchanged.
        _viewState.value = _viewState.value.copy(
            status = AcompanhamentoGestacaoStatus.EMPTY
        )
    }

    /**
     * Unlike the other two actions, the caller's body goes to the use case unchanged, with no
     * Usuario built from an id.
     */
    fun salvarAcompanhamento(body: AcompanhamentoGestacao) {
        viewModelScope.launch {
            salvarAcompanhamentoGestacaoUseCase(
                body
            )
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = AcompanhamentoGestacaoStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao salvar os dados de acompanhamento.")
                }
                .collect { retorno ->
                    _viewState.update {
                        // Only salvarAcompanhamento is replaced, and a save does not reload
                        // dadosAcompanhamento.
                        it.copy(
                            status = AcompanhamentoGestacaoStatus.SUCCESS_SALVAR_DADOS_ACOMPANHAMENTO,
                            salvarAcompanhamento = retorno
                        )
                    }
                }
        }
    }
}
