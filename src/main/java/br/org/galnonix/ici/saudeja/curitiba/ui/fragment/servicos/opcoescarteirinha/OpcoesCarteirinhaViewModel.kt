/*
 * Backs the card-options screen by turning the menu use case's flow for a user code into
 * successive OpcoesCarteirinhaViewState values on viewState. A call to getMenus first sets
 * LOADING, then ends in SUCCESS_MENUS_USUARIO with the menus, or in ERROR with a message.
 * resetErrorState sets the status back to EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoescarteirinha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetMenusDIPCaUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OpcoesCarteirinhaViewModel(
    private val getMenusDIPCaUseCase: GetMenusDIPCaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {
    /**
     * Starts as EMPTY, and viewState exposes this same flow read-only.
     */
    private val _viewState = MutableStateFlow(OpcoesCarteirinhaViewState(status = OpcoesCarteirinhaStatus.EMPTY))
    val viewState: StateFlow<OpcoesCarteirinhaViewState> = _viewState

    /**
     * The copy keeps menus from any earlier success, so only the status and message fields change.
     */
    private fun handleErrorState(error: String) =
        _viewState.update {
            it.copy(
                status = OpcoesCarteirinhaStatus.ERROR,
                errorMessage = error,
                showErrorMessage = true,
            )
        }

    fun getMenus(cdUsuario: Int) {
        viewModelScope.launch {
            getMenusDIPCaUseCase
                .invoke(cdUsuario)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = OpcoesCarteirinhaStatus.LOADING) }
                .catch {
                    // catch sees failures from upstream, not from the collect block, and ends the
                    // flow without emitting.
                    handleErrorState("Ocorreu um erro ao buscar os serviços do usuário.")
                }.collect { response ->
                    if (response == null) {
                        handleErrorState("Não foi possível buscar a lista de serviços do usuário.")
                    } else {
                        _viewState.update {
                            it.copy(
                                status = OpcoesCarteirinhaStatus.SUCCESS_MENUS_USUARIO,
                                menus = response,
                            )
                        }
                    }
                }
        }
    }

    fun resetErrorState() {
        // Changes only the status, so errorMessage, showErrorMessage and menus keep their values.
        _viewState.value = _viewState.value.copy(status = OpcoesCarteirinhaStatus.EMPTY)
    }
}
