/*
 * Loads the urgent obstetric care units for a user and publishes each stage of the request as a
 * view state. A call wraps the user code in a Usuario, runs the use case's flow on the injected
 * dispatcher (IO by default), and sets Loading, then Success or Error. The screen observes these
 * through viewState, and resetErrorState returns it to Empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaObstetricaUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UrgenciaObstetricaViewModel(
    private val buscarUrgenciaObstetricaUseCase: BuscarUrgenciaObstetricaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts as Empty, so observers get a value before any search; viewState exposes it read-only.
     */
    private val _viewState = MutableStateFlow<UrgenciaObstetricaViewState>(UrgenciaObstetricaViewState.Empty)
    val viewState: StateFlow<UrgenciaObstetricaViewState> = _viewState

    fun buscarUnidadesUrgenciaObstetrica(cdUsuario: Int) {
        viewModelScope.launch {
            val usuario = Usuario(cdUsuario = cdUsuario)
            
            // flowOn moves only the use case's upstream work to the dispatcher, while onStart,
            // catch and collect run in viewModelScope.
            buscarUrgenciaObstetricaUseCase.invoke(usuario)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = UrgenciaObstetricaViewState.Loading
                }
                .catch { e ->
                    _viewState.value = UrgenciaObstetricaViewState.Error(
                        errorMessage = e.message ?: "Ocorreu um erro inesperado.",
                        showErrorMessage = true
                    )
                }
                .collect { retorno ->
                    if (retorno != null) {
                        _viewState.value = UrgenciaObstetricaViewState.Success(retorno)
                    } else {
                        // A null result counts as a failure with a fixed message, whereas upstream
                        // exceptions use their own message or the fallback text.
                        _viewState.value = UrgenciaObstetricaViewState.Error(
                            errorMessage = "Não foi possível encontrar as unidades de urgência.",
                            showErrorMessage = true
                        )
                    }
                }
        }
    }

    /**
     * Sets Empty from any current state, so an Error already shown is not delivered again to new
     * collectors.
     */
    fun resetErrorState() {
        _viewState.value = UrgenciaObstetricaViewState.Empty
    }
}
