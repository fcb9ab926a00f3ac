/*
 * Backs the video consultation screen by running use-case flows and folding their results into one
 * state flow that the UI observes. Each public call launches a coroutine in viewModelScope, runs
 * the use-case flow upstream on the injected dispatcher, and writes to the shared _viewState. On
 * success, copy swaps the status and one payload field and keeps the rest. Failures go through
 * handleErrorState. Only the unattended-consultations query cancels its earlier run, so the other
 * calls can overlap and whichever writes last sets the status.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarInformacaoAtendimentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarVideoConsultasNaoAtendidasV2UseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.EstaLiberadoParaRealizarAtendimentoUseCase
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

class AtendimentoVideoConsultaViewModel (
    private val buscarInfoAtendimentoUseCase: BuscarInformacaoAtendimentoUseCase,
    private val buscarVideoConsultasNaoAtendidasUseCase: BuscarVideoConsultasNaoAtendidasV2UseCase,
    private val estaLiberadoParaRealizarAtendimentoUseCase: EstaLiberadoParaRealizarAtendimentoUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    private val _viewState =
        MutableStateFlow(AtendimentoVideoConsultaViewState(AtendimentoVideoConsultaStatus.EMPTY))
    val viewState: StateFlow<AtendimentoVideoConsultaViewState> = _viewState

    /**
     * Holds the running unattended-consultations collection so that a later call can cancel it
     * before starting another.
     */
    private var consultasJob: Job? = null

    /**
     * Uses update so the read-copy-write happens atomically. It sets ERROR and shows the message,
     * and copy keeps the loaded data.
     */
    private fun handleErrorState(message: String) {
        _viewState.update { viewState ->
            viewState.copy(
                status = AtendimentoVideoConsultaStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true,
            )
        }
    }

    fun buscarInformacaoAtendimento(cdUsuario: Int) {
        viewModelScope.launch {
            // The empty onStart means no LOADING is shown here, so the status stays as it was
            // until a result or an error arrives. A null response still reports success, with
            // infoAtendimento set to null.
            buscarInfoAtendimentoUseCase(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                }
                .catch { exception ->
                    handleErrorState(
                        message = exception.message
                            ?: "Ocorreu um erro ao buscar as informações do atendimento."
                    )
                }.collect { retornoGenericoString ->
                    _viewState.value = _viewState.value.copy(
                        status = AtendimentoVideoConsultaStatus.SUCCESS_INFORMACAO_ATENDIMENTO,
                        infoAtendimento = retornoGenericoString?.retorno
                    )
                }
        }
    }


    fun buscarVideoConsultasNaoAtendidas(cdUsuario: Int) {
        // Cancelling first means only the newest request updates the state. For example, if calls
        // for user 10 and then user 20 come in quickly, the results for 10 are dropped.
        consultasJob?.cancel()
        consultasJob = viewModelScope.launch {
            buscarVideoConsultasNaoAtendidasUseCase(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    // LOADING is written as collection starts, before the use case emits anything.
                    _viewState.value = _viewState.value.copy(
                        status = AtendimentoVideoConsultaStatus.LOADING
                    )
                }
                .catch { exception ->
                    handleErrorState(
                        message = exception.message
                            ?: "Ocorreu um erro ao buscar as video consultas não atendidas."
                    )
                }.collect { retornoGenericoVideoChamadas ->
                    _viewState.value = _viewState.value.copy(
                        status = AtendimentoVideoConsultaStatus.SUCCESS_CONSULTAS_VIRTUAIS,
                        videoConsultasNaoAtendidas = retornoGenericoVideoChamadas?.retorno
                    )
                }
        }
    }

    /**
     * Resets only the status, so loaded lists, info and error flags stay in the state.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(
            status = AtendimentoVideoConsultaStatus.EMPTY
        )
    }

    fun usuarioLiberadoParaAtendimento(atendimento: AtendimentoVideoChamada) {
        viewModelScope.launch {
            estaLiberadoParaRealizarAtendimentoUseCase(atendimento)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = AtendimentoVideoConsultaStatus.LOADING
                    )
                }
                .catch { exception ->
                    handleErrorState(
                        message = exception.message
                            ?: "Ocorreu um erro ao verificar se o usuário está liberado para atendimento."
                    )
                }.collect { retornoGenericoBoolean ->
                    if (retornoGenericoBoolean != null && retornoGenericoBoolean.retorno) {
                        _viewState.value = _viewState.value.copy(
                            status = AtendimentoVideoConsultaStatus.SUCCESS_ATENDIMENTO_LIBERADO,
                            atendimentoLiberado = retornoGenericoBoolean.retorno
                        )
                    } else {
                        // Prefers the server's dsMensagem and falls back to the fixed text when
                        // either the response or its message is null.
                        handleErrorState(
                            message = retornoGenericoBoolean?.retornoMensagem?.dsMensagem
                                ?: "Ocorreu um erro ao verificar se o usuário está liberado para atendimento."
                        )
                    }
                }
        }
    }
}
