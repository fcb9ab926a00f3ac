/*
 * Saves a pregnancy gallery image through the use case and publishes the outcome as a state flow
 * that the screen observes. salvarImagemGestante collects the use case's flow and moves the status
 * to LOADING when collection starts. Each emitted Retorno sets SUCCESS_ADICIONAR_IMAGEM, and a
 * thrown error goes through handleErrorState to ERROR. resetViewState puts the status back to
 * EMPTY.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.prenatal.editarimagem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.AdicionarImagemGestacaoGaleriaUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditarImagemViewModel(
    private val adicionarImagemGestacaoGaleriaUseCase: AdicionarImagemGestacaoGaleriaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
): ViewModel() {

    /**
     * Starts EMPTY with no Retorno; the error fields take their defaults from
     * EditarImagemViewState.
     */
    private val _viewState: MutableStateFlow<EditarImagemViewState> = MutableStateFlow(
        EditarImagemViewState(
            status = EditarImagemStatus.EMPTY,
            retornoAdicionarImagem = null
        )
    )
    val viewState: StateFlow<EditarImagemViewState> = _viewState

    /**
     * Sets ERROR, stores the message and raises showErrorMessage in one atomic update.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = EditarImagemStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    /**
     * Only the status changes here; errorMessage, showErrorMessage and retornoAdicionarImagem keep
     * their values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = EditarImagemStatus.EMPTY)
    }

    fun salvarImagemGestante(imagem: ImagemGestante) {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream work to the dispatcher, while onStart,
            // catch and collect run in viewModelScope's context. A null exception message falls
            // back to the fixed Portuguese text.
            adicionarImagemGestacaoGaleriaUseCase(imagem)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = EditarImagemStatus.LOADING)
                }.catch { error ->
                    handleErrorState(error.message ?: "Ocorreu um erro ao salvar a imagem.")
                }.collect { retorno ->
                    _viewState.update {
                        // If the flow emits more than once, the last Retorno replaces earlier
                        // ones.
                        it.copy(
                            status = EditarImagemStatus.SUCCESS_ADICIONAR_IMAGEM,
                            retornoAdicionarImagem = retorno
                        )
                    }
                }
        }
    }
}
