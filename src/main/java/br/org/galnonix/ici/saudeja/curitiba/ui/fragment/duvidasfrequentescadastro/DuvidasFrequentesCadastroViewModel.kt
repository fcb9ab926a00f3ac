/*
 * Loads the frequently asked questions once, when the view model is created, and exposes two state
 * flows: the fetched list and the screen state. The use case's flow runs on the injected
 * dispatcher and sets Loading when collection starts. Exceptions and null items become Error,
 * while each non-null item replaces the list and then sets Success. resetErrorState returns the
 * screen to Empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListDuvidasFrequentesCadastro
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDuvidasFrequentesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DuvidasFrequentesCadastroViewModel(
    private val getDuvidasFrequentesUseCase: BuscarDuvidasFrequentesUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    private val _duvidasFrequentesState =
        MutableStateFlow<DuvidasFrequentesCadastroViewState>(DuvidasFrequentesCadastroViewState.Empty)
    val duvidasFrequentesState: StateFlow<DuvidasFrequentesCadastroViewState> = _duvidasFrequentesState

    /**
     * Holds an empty default object until the first non-null item arrives, so observers never read
     * null.
     */
    private val _duvidasFrequentes = MutableStateFlow(RetornoGenericoListDuvidasFrequentesCadastro())
    val duvidasFrequentes: StateFlow<RetornoGenericoListDuvidasFrequentesCadastro> = _duvidasFrequentes

    init {
        fetchDuvidasFrequentes()
    }

    private fun fetchDuvidasFrequentes() {
        viewModelScope.launch{
            getDuvidasFrequentesUseCase
                .invoke()
                .flowOn(dispatcher)
                .onStart {
                    _duvidasFrequentesState.value = DuvidasFrequentesCadastroViewState.Loading
                }.catch {
                    // Only catches exceptions thrown upstream of catch, such as in the use case or
                    // onStart, and falls back to a fixed message when the exception has none.
                    _duvidasFrequentesState.value =
                        DuvidasFrequentesCadastroViewState.Error(it.message ?: "Ocorreu um erro inesperado.", true)
                }.collect {
                    if (it == null) {
                        _duvidasFrequentesState.value =
                            DuvidasFrequentesCadastroViewState.Error("Não foi possível encontrar a lista de dúvidas frequentes.", true)
                    } else {
                        // The list is stored before Success is set, so an observer reacting to
                        // Success reads the new list.
                        _duvidasFrequentes.value = it
                        _duvidasFrequentesState.value = DuvidasFrequentesCadastroViewState.Success(false)
                    }
                }
        }
    }

    /**
     * Does not refetch. It only clears Error or Success so the message is not shown again.
     */
    fun resetErrorState() {
        _duvidasFrequentesState.value = DuvidasFrequentesCadastroViewState.Empty
    }
}
