/*
 * Holds the screen state for declaring elderly patients bedridden or not bedridden, and for
 * loading their list. Each public action launches a use-case flow in viewModelScope and runs that
 * flow's upstream work on the injected dispatcher. Collection first sets LOADING, then a success
 * status with the returned data, or ERROR through handleErrorState. All paths write the one
 * _viewState, which the UI reads through viewState. Each call starts its own coroutine, so
 * overlapping calls write status in whatever order their flows emit.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.idoso.BuscarPacientesIdososUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.idoso.DeclararAcamadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.idoso.DeclararNaoAcamadoUseCase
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
 * dispatcher defaults to Dispatchers.IO and affects only the use-case flows upstream of flowOn;
 * state writes stay on viewModelScope's context.
 */
class PacienteAcamadoViewModel(
    private val buscarPacientesIdososUseCase: BuscarPacientesIdososUseCase,
    private val declararAcamadoUseCase: DeclararAcamadoUseCase,
    private val declararNaoAcamadoUseCase: DeclararNaoAcamadoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
): ViewModel() {
    /**
     * Starts as EMPTY. Every transition uses copy, which keeps the fields it doesn't name, so
     * errorMessage stays set after a later success.
     */
    private val _viewState = MutableStateFlow<PacienteAcamadoViewState>(PacienteAcamadoViewState(status = PacienteAcamadoStatus.EMPTY))
    /**
     * Typed as StateFlow so observers cannot write to it; a new collector receives the current
     * state at once.
     */
    val viewState: StateFlow<PacienteAcamadoViewState> = _viewState

    /**
     * Resets only status; errorMessage, retornoDeclaracao and retornoPacientes are kept.
     */
    fun setEmptyState(){
        _viewState.value = _viewState.value.copy(
            status = PacienteAcamadoStatus.EMPTY
        )
    }

    /**
     * catch only handles exceptions from upstream, so an exception thrown inside the collect block
     * would reach the launched coroutine instead of becoming ERROR.
     */
    fun declararAcamado(cdUsuario:Int){
        viewModelScope.launch {
            // Only cdUsuario is set on the UsuarioIdoso sent to the use case.
            declararAcamadoUseCase.invoke(
                UsuarioIdoso(
                    cdUsuario = cdUsuario
                )
            ).flowOn(dispatcher)
                .onStart {
                    // onStart runs before the use-case flow is collected, so LOADING is set before
                    // any work begins.
                    _viewState.value = _viewState.value.copy(status = PacienteAcamadoStatus.LOADING)
                }
                .catch { cause ->
                    handleErrorState(cause.message ?: "Ocorreu um erro ao declarar o paciente como acamado.")
                }
                .collect { retorno ->
                    _viewState.value = _viewState.value.copy(status = PacienteAcamadoStatus.SUCCESS_DECLARAR_ACAMADO, retornoDeclaracao = retorno)
                }
        }
    }

    /**
     * Differs from declararAcamado only in success status and fallback message; both store into
     * retornoDeclaracao, so status tells which declaration the result belongs to.
     */
    fun declararNaoAcamado(cdUsuario:Int){
        viewModelScope.launch {
            declararNaoAcamadoUseCase.invoke(
                UsuarioIdoso(
                    cdUsuario = cdUsuario
                )
            ).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = PacienteAcamadoStatus.LOADING)
                }
                .catch { cause ->
                    handleErrorState(cause.message ?: "Ocorreu um erro ao declarar o paciente como não acamado.")
                }
                .collect { retorno ->
                    _viewState.value = _viewState.value.copy(status = PacienteAcamadoStatus.SUCCESS_DECLARAR_NAO_ACAMADO, retornoDeclaracao = retorno)
                }
        }
    }

    /**
     * Each emission replaces retornoPacientes, so if the flow emits twice, the second list is
     * kept.
     */
    fun getPacientesIdosos(cdUsuario:Int) {
        viewModelScope.launch {
            buscarPacientesIdososUseCase.invoke(
                Usuario(
                    cdUsuario = cdUsuario
                )
            ).flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = PacienteAcamadoStatus.LOADING)
                }
                .catch { cause ->
                    handleErrorState(cause.message ?: "Ocorreu um erro ao buscar a lista de pacientes.")
                }
                .collect { idosos ->
                    _viewState.value = _viewState.value.copy(status = PacienteAcamadoStatus.SUCCESS_LISTA_PACIENTES, retornoPacientes = idosos)
                }
        }
    }

    /**
     * update makes the read-copy-write atomic. Every error keeps
     * retornoPacientes and retornoDeclaracao from earlier states.
     */
    private fun handleErrorState(errorMessage: String){
        // An upstream failure after an earlier emission still ends with status ERROR.
        _viewState.update {
            it.copy(status = PacienteAcamadoStatus.ERROR, errorMessage = errorMessage)
        }
    }
}
