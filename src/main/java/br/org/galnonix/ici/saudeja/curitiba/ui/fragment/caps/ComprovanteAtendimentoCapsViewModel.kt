/*
 * Turns the receipt use case's flow for a user code into one StateFlow of view state, which starts
 * as EMPTY. getComprovante sets LOADING when collection starts, stores each emitted URL with
 * SUCCESS_URL_DOCUMENTO, and turns an upstream failure into ERROR with a message. resetViewState
 * moves back to EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.caps.GetComprovanteCapsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ComprovanteAtendimentoCapsViewModel(
    private val getComprovanteCapsUseCase: GetComprovanteCapsUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    private val _viewState = MutableStateFlow<ComprovanteAtendimentoCapsViewState>(
        ComprovanteAtendimentoCapsViewState(status = ComprovanteAtendimentoCapsStatus.EMPTY)
    )
    val viewState: StateFlow<ComprovanteAtendimentoCapsViewState> = _viewState

    fun getComprovante(
        cdUsuario: Int
    ) {
        viewModelScope.launch {
            // flowOn moves only the use case flow onto the injected dispatcher, which is Main by
            // default, while onStart, catch and collect stay in viewModelScope. catch sees only
            // upstream exceptions, so a throw inside collect does not become ERROR.
            getComprovanteCapsUseCase.invoke(cdUsuario)
                .flowOn(dispatcher)
                .onStart {

                    _viewState.value = _viewState.value.copy(status = ComprovanteAtendimentoCapsStatus.LOADING)

                }.catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao buscar o comprovante de atendimento.")
                }.collect { urlComprovante ->

                    _viewState.update {
                        it.copy(status = ComprovanteAtendimentoCapsStatus.SUCCESS_URL_DOCUMENTO, urlDocumento = urlComprovante)
                    }
                }
        }
    }

    /**
     * Atualiza o [viewState] para o estado de [ERROR] e armazena a mensagem de erro.
     *
     * @param message A mensagem descritiva do erro a ser exibida na UI.
     */
    private fun handleErrorState(message: String) {
        // This is a positional copy: the arguments follow the state class's constructor order,
        // keeping the current URL and storing the message.
        _viewState.update { it.copy(ComprovanteAtendimentoCapsStatus.ERROR, it.urlDocumento, message, true) }
    }

    /**
     * Reseta o status da UI para [ComprovanteAtendimentoCapsStatus.EMPTY].
     */
    fun resetViewState() {
        // Only the status changes; the URL and error message stay in the state.
        _viewState.value = _viewState.value.copy(status = ComprovanteAtendimentoCapsStatus.EMPTY)
    }

}
