package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameConfirmado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosAvaliacaoConsultaExame
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosConfirmarConsultaExame
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarConsultaExameParaAvaliacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarInformacaoExameConsultaConfirmadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.CancelarConsultaExameConfirmadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.CancelarConsultaExameReservadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.ConfirmarConsultaExameUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetConsultasExamesAgendadosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetFilaEsperaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetPreparoExameUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.RealizarAvaliacaoUseCase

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
 * Holds one shared view state for every query and action on this screen. Each call launches its
 * own coroutine, so overlapping calls race and the status shows whichever finished last.
 */
class ConsultaAtendimentoViewModel(
    private val getConsultasExamesAgendadosUseCase: GetConsultasExamesAgendadosUseCase,
    private val getBuscarConsultaExameParaAvaliacaoUseCase: BuscarConsultaExameParaAvaliacaoUseCase,
    private val getFilaEsperaUseCase: GetFilaEsperaUseCase,
    private val getPreparoExameUseCase: GetPreparoExameUseCase,
    private val confirmarConsultaExameUseCase: ConfirmarConsultaExameUseCase,
    private val naoConfirmarConsultaExameUseCase: CancelarConsultaExameReservadoUseCase,
    private val buscarComprovanteConsultaExameFragment: BuscarInformacaoExameConsultaConfirmadoUseCase,
    private val cancelarConsultaExameUseCase: CancelarConsultaExameConfirmadoUseCase,
    private val avaliarConsultaExameUseCase: RealizarAvaliacaoUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts as EMPTY. Every write uses copy, so fields set by earlier calls stay in place until
     * something overwrites them.
     */
    private val _viewState: MutableStateFlow<ConsultaAtendimentoViewState> =
        MutableStateFlow(ConsultaAtendimentoViewState(status = ConsultaAtendimentoStatus.EMPTY))
    /**
     * Read-only view of the same state; the UI cannot write to it.
     */
    val viewState: StateFlow<ConsultaAtendimentoViewState> = _viewState

    fun getConsultasExamesAgendados(cdUsuario: Int) {
        viewModelScope.launch {
            // flowOn moves only the upstream use case onto the dispatcher. The onStart, catch and
            // collect blocks still run in viewModelScope's context.
            getConsultasExamesAgendadosUseCase(cdUsuario = cdUsuario).flowOn(dispatcher)
                .onStart {
                    // onStart runs when collection begins, before the use case emits anything, so
                    // LOADING always comes before SUCCESS, NOT_FOUND or ERROR.
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect { consultasExames ->
                    if (consultasExames.isEmpty()) {
                        // An empty result sets NOT_FOUND but keeps any consultaAtendimentoList
                        // from an earlier call, because copy leaves that field unchanged.
                        _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.NOT_FOUND)
                        // Ends only this emission. If the flow emits again, collect runs again and
                        // can still reach SUCCESS.
                        return@collect
                    }

                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        consultaAtendimentoList = consultasExames
                    )
                }
        }
    }

    fun getBuscarConsultaExameParaAvaliacao(cdUsuario: Int) {
        viewModelScope.launch {
            val usuario = Usuario(cdUsuario = cdUsuario)
            getBuscarConsultaExameParaAvaliacaoUseCase(usuario).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect { avaliacaoConsultaExame ->
                    if (avaliacaoConsultaExame == null) {
                        // A null result is treated as nothing to evaluate. The earlier
                        // avaliacaoConsultaExame value is kept.
                        _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.NOT_FOUND)
                        return@collect
                    }

                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        avaliacaoConsultaExame = avaliacaoConsultaExame
                    )
                }
        }
    }

    fun getFilaEsperaUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            getFilaEsperaUseCase(cdUsuario).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect { consultaFilaEsperaList ->
                    if (consultaFilaEsperaList.isEmpty()) {
                        // Empty waiting list: same rule as the scheduled list, so the previous
                        // consultaFilaEsperaList stays in state.
                        _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.NOT_FOUND)
                        return@collect
                    }

                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        consultaFilaEsperaList = consultaFilaEsperaList
                    )
                }
        }
    }

    fun getPreparoExame(
        cdUsuario: Int,
        cdCompromisso: Long
    ) {
        viewModelScope.launch {
            // Every emission overwrites preparoExame. There is no empty or null check here, unlike
            // the list queries.
            getPreparoExameUseCase(cdUsuario, cdCompromisso).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect { preparoExame ->
                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        preparoExame = preparoExame
                    )
                }
        }
    }

    fun confirmarConsultaExame(cdUsuario: Int, cdCompromisso: Long) {
        viewModelScope.launch {
            // Sets success to true as a one-shot flag. It stays true until cleanSuccessMessage
            // resets it.
            confirmarConsultaExameUseCase(DadosConfirmarConsultaExame(cdCompromisso = cdCompromisso, cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect { consultaExameConfirmado ->
                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        success = true,
                        consultaExameConfirmado = consultaExameConfirmado
                    )
                }
        }
    }

    fun naoConfirmarConsultaExame(cdUsuario: Int, cdCompromisso: Long) {
        viewModelScope.launch {
            // Uses the same request type as confirmation. Only the use case differs.
            naoConfirmarConsultaExameUseCase(DadosConfirmarConsultaExame(cdCompromisso = cdCompromisso, cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect {
                    // The emitted value is ignored; only the fact that it arrived counts.
                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        success = true
                    )
                }
        }
    }

    fun buscarComprovanteConsultaExame(cdUsuario: Int, cdCompromisso: Long) {
        viewModelScope.launch {
            // Only the two keys are filled in; every other field keeps its default.
            val consultaExame = ConsultaExameConfirmado(cdCompromisso = cdCompromisso, cdUsuario = cdUsuario)
            buscarComprovanteConsultaExameFragment(consultaExame).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect { detalhesConsultaConfirmada ->
                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        detalhesConsultaExameConfirmado = detalhesConsultaConfirmada
                    )
                }
        }
    }

    fun cancelarConsultaExame(cdUsuario: Int, cdCompromisso: Long) {
        viewModelScope.launch {
            // Same key-only request as the receipt lookup.
            val consultaExame = ConsultaExameConfirmado(cdCompromisso = cdCompromisso, cdUsuario = cdUsuario)
            cancelarConsultaExameUseCase(consultaExame).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect {
                    // Success here does not clear errorMessage or isError from an earlier failure.
                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        success = true
                    )
                }
        }
    }

    fun avaliarConsultaExame(avaliacao: DadosAvaliacaoConsultaExame) {
        viewModelScope.launch {
            avaliarConsultaExameUseCase(avaliacao).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
                }
                .catch { throwable ->
                    handleErrorState(throwable.message)
                }
                .collect {
                    _viewState.value = _viewState.value.copy(
                        status = ConsultaAtendimentoStatus.SUCCESS,
                        success = true
                    )
                }
        }
    }

    /**
     * Resets only the success flag, so the UI can act on it once. Status and data are left
     * untouched.
     */
    fun cleanSuccessMessage() {
        _viewState.value = _viewState.value.copy(success = null)
    }

    /**
     * Changes status only. Lists, details and error fields all stay as they were.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.EMPTY)
    }

    /**
     * Sets isError to true, and nothing in this class sets it back to false. catch handles only
     * upstream exceptions; an exception thrown inside collect is not routed here.
     */
    private fun handleErrorState(message: String?) {
        // update applies the copy atomically, unlike the plain value assignments used elsewhere.
        _viewState.update {
            it.copy(
                status = ConsultaAtendimentoStatus.ERROR,
                errorMessage = message,
                isError = true
            )
        }
    }
}
