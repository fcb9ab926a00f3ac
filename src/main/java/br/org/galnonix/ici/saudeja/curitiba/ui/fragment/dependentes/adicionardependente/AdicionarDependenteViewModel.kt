/*
 * Saves a new dependent for a user and publishes the outcome as a state flow.
 * salvarDependenteUsuario runs the use case and moves the shared state to LOADING, then to
 * SUCCESS_SALVAR_USUARIO or ERROR. setEmptyState resets the status.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.dependentes.NovoDependenteEcidadao
import br.org.galnonix.ici.saudeja.domain.usecase.dependente.SalvarDependenteUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdicionarDependenteViewModel(
    private val salvarDependenteUseCase: SalvarDependenteUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Every update copies the current state, so any field a copy does not name keeps its old
     * value.
     */
    private val _viewState = MutableStateFlow(AdicionarDependenteViewState())
    val viewState: StateFlow<AdicionarDependenteViewState> = _viewState

    /**
     * Used only for a failed save.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = AdicionarDependenteStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true,
            )
        }
    }

    fun salvarDependenteUsuario(
        cdUsuario: Int,
        sessaoEcidadao: String,
    ) {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream work onto the dispatcher. onStart, catch
            // and collect still run in the launching coroutine.
            salvarDependenteUseCase
                .invoke(NovoDependenteEcidadao(cdUsuario, sessaoEcidadao))
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = AdicionarDependenteStatus.LOADING,
                    )
                }.catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao salvar o dependente.")
                }.collect {
                    // Each emission sets success and its value is ignored.
                    _viewState.value = _viewState.value.copy(
                        status = AdicionarDependenteStatus.SUCCESS_SALVAR_USUARIO,
                    )
                }
        }
    }

    /**
     * Only the status changes, so errorMessage and showErrorMessage keep any values from an
     * earlier failure.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(
            status = AdicionarDependenteStatus.EMPTY,
        )
    }
}
