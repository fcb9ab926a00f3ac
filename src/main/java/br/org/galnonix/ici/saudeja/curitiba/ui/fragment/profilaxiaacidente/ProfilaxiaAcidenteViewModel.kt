/*
 * Fetches urgency units through the injected use case once, when the view model is created, and
 * exposes the progress as a StateFlow for the screen. The state moves from Empty to Loading, then
 * to Success for a non-null emission, or to Error for a null emission or an upstream exception.
 * resetErrorState puts it back to Empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiaacidente

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaPosExposicaoAcidenteTrabalhoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfilaxiaAcidenteViewModel(
    private val buscarUnidadesUrgencia: BuscarUrgenciaPosExposicaoAcidenteTrabalhoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    private val _acidenteTrabalhoState =
        MutableStateFlow<ProfilaxiaAcidenteViewState>(ProfilaxiaAcidenteViewState.Empty)
    val acidenteTrabalhoState: StateFlow<ProfilaxiaAcidenteViewState> = _acidenteTrabalhoState

    init {
        buscarUnidadesAcidenteTrabalho()
    }

    private fun buscarUnidadesAcidenteTrabalho() {
        viewModelScope.launch {
            // flowOn shifts only the use case's upstream work onto the dispatcher, which is IO
            // unless another is injected; onStart, catch and collect stay on viewModelScope's
            // context.
            buscarUnidadesUrgencia()
                .flowOn(dispatcher)
                .onStart {
                    _acidenteTrabalhoState.value = ProfilaxiaAcidenteViewState.Loading
                }
                .catch { e ->
                    _acidenteTrabalhoState.value = ProfilaxiaAcidenteViewState.Error(
                        errorMessage = e.message ?: "Ocorreu um erro inesperado.",
                        showErrorMessage = true
                    )
                }
                .collect { urgencia ->
                    if (urgencia == null) {
                        // A null emission becomes an Error with a fixed message, while a thrown
                        // exception uses its own message and falls back to a generic text only
                        // when that message is null.
                        _acidenteTrabalhoState.value = ProfilaxiaAcidenteViewState.Error(
                            errorMessage = "Não foi possível encontrar as unidades de urgência.",
                            showErrorMessage = true
                        )
                    } else {
                        _acidenteTrabalhoState.value = ProfilaxiaAcidenteViewState.Success(urgencia)
                    }
                }

        }
    }
    /**
     * Sets Empty unconditionally, so calling this after Success also drops the loaded data.
     */
    fun resetErrorState() {
        _acidenteTrabalhoState.value = ProfilaxiaAcidenteViewState.Empty
    }
}
