/*
 * Drives the appointments and exams screen by calling nine use cases, each returning a Flow, and
 * folding their results into one MutableStateFlow of ConsultaAtendimentoViewState. Each public
 * method builds its request and runs the use case upstream on dispatcher. It passes the loading,
 * error and result steps to helper functions or to handler objects made per call and given this
 * view model. The three list loads share the carga job, so starting one cancels any list load
 * still running. Preparation lookups and the confirm, decline, receipt, cancel and rate actions
 * are not tracked and may overlap.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds one shared view state for every query and action on this screen. Each list load cancels
 * the one before, so a late answer for a person or tab no longer chosen does not overwrite the
 * newer one; each action launches its own coroutine.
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
     * Internal rather than private, so any code in the same module can write the state, while
     * callers outside the module only see the read-only viewState. It starts with status EMPTY and
     * every other field at its default.
     */
    internal val _viewState: MutableStateFlow<ConsultaAtendimentoViewState> =
        MutableStateFlow(ConsultaAtendimentoViewState(status = ConsultaAtendimentoStatus.EMPTY))
    /**
     * This is the same flow object exposed through its read-only type, not a copy, so collectors
     * see every write made to _viewState.
     */
    val viewState: StateFlow<ConsultaAtendimentoViewState> = _viewState

    /**
     * Tracks only the latest list load from the three list methods. It is null until the first one
     * starts. Preparation and action calls never store their job here, so a list load neither
     * cancels them nor is cancelled by them.
     */
    private var carga: Job? = null

    /**
     * Loads the scheduled appointments and exams for one user code into the shared state.
     */
    fun getConsultasExamesAgendados(cdUsuario: Int) {
        // Calling this twice quickly, for users 10 and then 20, cancels the load for 10, so only
        // the result for 20 reaches the state.
        carga?.cancel()
        carga = viewModelScope.launch {
            // flowOn moves only the use case's upstream work onto dispatcher. onStart, catch and
            // collect sit below it, so they run in viewModelScope's context, which is the main
            // dispatcher.
            getConsultasExamesAgendadosUseCase(cdUsuario).flowOn(dispatcher)
                .onStart {
                    // onStart runs when collection begins, before the use case emits anything, so
                    // LOADING always comes before SUCCESS_AGENDADOS or ERROR.
                    showConsultasExamesAgendadosLoading()
                }
                .catch {
                    // This handler takes no throwable, so the cause of the failure is dropped
                    // here, unlike in the other loads.
                    handleConsultasExamesAgendadosError()
                }
                .collect(ConsultasExamesAgendadosCollector(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Loads the appointments and exams that can be rated for one user, replacing any list load
     * still running.
     */
    fun getBuscarConsultaExameParaAvaliacao(cdUsuario: Int) {
        carga?.cancel()
        carga = viewModelScope.launch {
            // The use case takes a Usuario, so only cdUsuario is filled in and every other field
            // keeps its default.
            val usuario = Usuario(cdUsuario = cdUsuario)
            getBuscarConsultaExameParaAvaliacaoUseCase(usuario).flowOn(dispatcher)
                .onStart {
                    showBuscarConsultaExameParaAvaliacaoLoading()
                }
                .catch { throwable ->
                    handleBuscarConsultaExameParaAvaliacaoError(throwable)
                }
                .collect(BuscarConsultaExameParaAvaliacaoCollector(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Loads the user's waiting list entries and shares carga with the other two list loads.
     */
    fun getFilaEsperaUsuario(cdUsuario: Int) {
        carga?.cancel()
        carga = viewModelScope.launch {
            getFilaEsperaUseCase(cdUsuario).flowOn(dispatcher)
                .onStart {
                    showFilaEsperaUsuarioLoading()
                }
                .catch { throwable ->
                    handleFilaEsperaUsuarioError(throwable)
                }
                .collect(FilaEsperaUsuarioCollector(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Fetches the preparation instructions for one scheduled exam.
     */
    fun getPreparoExame(
        cdUsuario: Int,
        cdAgendamentoExame: Long
    ) {
        // Not stored in carga, so two quick calls for different exams both run, and their results
        // reach the state in whichever order they finish.
        viewModelScope.launch {
            getPreparoExameUseCase(cdUsuario, cdAgendamentoExame).flowOn(dispatcher)
                .onStart {
                    showPreparoExameLoading()
                }
                .catch { throwable ->
                    GetPreparoExameErrorHandler(this@ConsultaAtendimentoViewModel)(this, throwable)
                }
                .collect(GetPreparoExameCollector(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Confirms a scheduled item. The screen's cdAgendamentoExame is sent as the request's
     * cdCompromisso.
     */
    fun confirmarConsultaExame(cdUsuario: Int, cdAgendamentoExame: Long) {
        viewModelScope.launch {
            // Sets successMessage as a one-shot message. It stays until cleanSuccessMessage
            // resets it.
            confirmarConsultaExameUseCase(DadosConfirmarConsultaExame(cdCompromisso = cdAgendamentoExame, cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    // Inside onStart and catch, this is the flow's collector, which is passed to
                    // the handler object along with the throwable in catch.
                    ConfirmarConsultaExameLoading(this@ConsultaAtendimentoViewModel)(this)
                }
                .catch { throwable ->
                    ConfirmarConsultaExameError(this@ConsultaAtendimentoViewModel)(this, throwable)
                }
                .collect(ConfirmarConsultaExameCollector(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Declines a reserved item, using the same request type and field mapping as
     * confirmarConsultaExame.
     */
    fun naoConfirmarConsultaExame(cdUsuario: Int, cdAgendamentoExame: Long) {
        viewModelScope.launch {
            naoConfirmarConsultaExameUseCase(DadosConfirmarConsultaExame(cdCompromisso = cdAgendamentoExame, cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    NaoConfirmarConsultaExameStarter(this@ConsultaAtendimentoViewModel)(this)
                }
                .catch { throwable ->
                    NaoConfirmarConsultaExameErrorHandler(this@ConsultaAtendimentoViewModel)(this, throwable)
                }
                .collect(NaoConfirmarConsultaExameCollector(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Fetches the receipt data for a confirmed item, identified by the pair of user code and
     * compromisso code.
     */
    fun buscarComprovanteConsultaExame(cdUsuario: Int, cdAgendamentoExame: Long) {
        viewModelScope.launch {
            val consultaExame = ConsultaExameConfirmado(cdCompromisso = cdAgendamentoExame, cdUsuario = cdUsuario)
            buscarComprovanteConsultaExameFragment(consultaExame).flowOn(dispatcher)
                .onStart {
                    BuscarComprovanteConsultaExameLoading(this@ConsultaAtendimentoViewModel)(this)
                }
                .catch { throwable ->
                    BuscarComprovanteConsultaExameError(this@ConsultaAtendimentoViewModel)(this, throwable)
                }
                .collect(BuscarComprovanteConsultaExameSuccess(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Cancels a confirmed item, building the same ConsultaExameConfirmado request as the receipt
     * lookup.
     */
    fun cancelarConsultaExame(cdUsuario: Int, cdAgendamentoExame: Long) {
        viewModelScope.launch {
            val consultaExame = ConsultaExameConfirmado(cdCompromisso = cdAgendamentoExame, cdUsuario = cdUsuario)
            cancelarConsultaExameUseCase(consultaExame).flowOn(dispatcher)
                .onStart {
                    CancelarConsultaExameLoading(this@ConsultaAtendimentoViewModel)(this)
                }
                .catch { throwable ->
                    CancelarConsultaExameError(this@ConsultaAtendimentoViewModel)(this, throwable)
                }
                // Success here does not clear errorMessage or showErrorMessage from an earlier failure.
                .collect(CancelarConsultaExameSuccess(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Sends a rating, passing the caller's DadosAvaliacaoConsultaExame to the use case unchanged.
     */
    fun avaliarConsultaExame(dadosAvaliacao: DadosAvaliacaoConsultaExame) {
        viewModelScope.launch {
            avaliarConsultaExameUseCase(dadosAvaliacao).flowOn(dispatcher)
                .onStart {
                    AvaliarConsultaExameLoading(this@ConsultaAtendimentoViewModel)(this)
                }
                .catch { throwable ->
                    AvaliarConsultaExameError(this@ConsultaAtendimentoViewModel)(this, throwable)
                }
                .collect(AvaliarConsultaExameSuccess(this@ConsultaAtendimentoViewModel))
        }
    }

    /**
     * Resets only the success message, so the UI can act on it once. Status and data are left
     * untouched.
     */
    fun cleanSuccessMessage() {
        // A plain read-then-assign write, unlike the update call in handleErrorState.
        _viewState.value = _viewState.value.copy(successMessage = null)
    }

    /**
     * Changes only status. After an error, errorMessage and showErrorMessage stay as they were, so
     * a UI that checks the flag would still see true.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(status = ConsultaAtendimentoStatus.EMPTY)
    }

    /**
     * Sets showErrorMessage to true, and nothing in this class sets it back to false. catch handles
     * only upstream exceptions; an exception thrown inside collect is not routed here.
     */
    internal fun handleErrorState(message: String) {
        // update reapplies the copy if another write lands between its read and its write, so no
        // other field set at the same time is lost.
        _viewState.update {
            it.copy(
                status = ConsultaAtendimentoStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }
}
