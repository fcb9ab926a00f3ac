/*
 * Exposes the menu use case's results to the screen as a single StateFlow of view state. getMenus
 * collects the use case's flow in viewModelScope and sets status to LOADING when collection
 * starts. It then sets SUCCESS_MENUS_USUARIO with the menus, or ERROR with a message when the flow
 * emits null or throws.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes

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

class OpcoesServicosViewModel(
    private val getMenusDIPCaUseCase: GetMenusDIPCaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    /**
     * Starts as EMPTY, so observers get a value before getMenus is first called.
     */
    private val _viewState = MutableStateFlow(OpcoesServicosViewState(OpcoesServicosStatus.EMPTY))
    val viewState: StateFlow<OpcoesServicosViewState> = _viewState


    /**
     * errorMessage and showErrorMessage stay set after this, because resetErrorState changes only
     * status.
     */
    private fun handleErrorState(message: String) {
        _viewState.update { viewState ->
            viewState.copy(
                status = OpcoesServicosStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true,
            )
        }
    }

    fun getMenus(cdUsuario: Int) {
        viewModelScope.launch {
            getMenusDIPCaUseCase.invoke(cdUsuario)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = OpcoesServicosStatus.LOADING,
                    )
                }
                .catch {
                    handleErrorState("Ocorreu um erro ao buscar os serviços do usuário.")
                }
                .collect { response ->
                    if (response == null) {
                        handleErrorState("Não foi possível buscar a lista de serviços do usuário.")
                    } else {
                        _viewState.update { viewState ->
                            viewState.copy(
                                status = OpcoesServicosStatus.SUCCESS_MENUS_USUARIO,
                                menus = response
                            )
                        }
                    }
                }
        }
    }

    fun resetErrorState() {
        _viewState.value =
            _viewState.value.copy(
                status = OpcoesServicosStatus.EMPTY,
            )
    }
}
