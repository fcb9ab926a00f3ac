/*
 * Loads a user's pregnancy follow-up data and then an encouragement message, publishing both
 * through one observable screen state. getDadosAcompanhamento collects the first use case's flow
 * and, once that flow ends, calls getMensagemIncentivo. Each load sets LOADING when it starts, a
 * load-specific SUCCESS status with its data for each emitted value, or ERROR through
 * handleErrorState when it fails. The status field therefore shows only the latest step, while the
 * data fields build up across both loads.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAcompanhamentoGestacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarMensagemIncetivoFotosUseCase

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
 * The dispatcher defaults to IO and can be replaced, for example with a test dispatcher, because
 * it is only applied through flowOn.
 */
class FotoBarrigaViewModel(
    private val getDadosAcompanhamentoGestacaoUseCase: BuscarAcompanhamentoGestacaoUseCase,
    private val getMensagemIncentivoUseCase: BuscarMensagemIncetivoFotosUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts as EMPTY so observers get a defined state before any load runs.
     */
    private val _viewState: MutableStateFlow<FotoBarrigaViewState> =
        MutableStateFlow(FotoBarrigaViewState(FotoBarrigaStatus.EMPTY))

    /**
     * The same flow exposed as read-only, so only this class can change the state.
     */
    val viewState: StateFlow<FotoBarrigaViewState> = _viewState

    /**
     * Copies the current state, so data already loaded stays in place next to the error message.
     */
    private fun handleErrorState(message: String) {
        _viewState.update { viewState ->
            viewState.copy(
                status = FotoBarrigaStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    fun getDadosAcompanhamento(cdUsuario: Int) {
        viewModelScope.launch {
            // Only cdUsuario is filled in on the Usuario passed to the use case.
            getDadosAcompanhamentoGestacaoUseCase.invoke(
                Usuario(
                    cdUsuario = cdUsuario
                )
            ).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = FotoBarrigaStatus.LOADING
                    )
                }
                .catch { throwable ->
                    handleErrorState(
                        throwable.message
                            ?: "Ocorreu um erro ao buscar os dados de acompanhamento."
                    )
                }
                .collect { gestacao ->
                    _viewState.update { viewState ->
                        viewState.copy(
                            status = FotoBarrigaStatus.SUCCESS_DADOS_ACOMPANHAMENTO,
                            dadosAcompanhamento = gestacao
                        )
                    }
                }
            // Runs only after collect returns, once the flow completes or catch has handled an
            // error. The message request therefore also starts after a failure, and its LOADING
            // status then replaces ERROR.
            getMensagemIncentivo()
        }
    }

    fun getMensagemIncentivo() {
        viewModelScope.launch {
            // flowOn moves only the upstream use case work to the dispatcher. The state updates in
            // collect stay on viewModelScope's context.
            getMensagemIncentivoUseCase.invoke().flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = FotoBarrigaStatus.LOADING
                    )
                }
                .catch { throwable ->
                    handleErrorState(
                        throwable.message
                            ?: "Ocorreu um erro ao buscar os dados de acompanhamento."
                    )
                }
                .collect { incentivo ->
                    _viewState.update { viewState ->
                        viewState.copy(
                            status = FotoBarrigaStatus.SUCCESS_MENSAGEM_INCENTIVO,
                            mensagemIncentivo = incentivo
                        )
                    }
                }
        }
    }

    /**
     * Only the status returns to EMPTY; data, errorMessage and showErrorMessage keep their values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(
            status = FotoBarrigaStatus.EMPTY
        )
    }
}
