/*
 * Loads a user's contraction history one page at a time through the use case and publishes it as a
 * single state flow. Each call to getHistoricoContracoes sets the status to LOADING, then appends
 * the page it receives to the list already held, or sets ERROR if the flow fails. The caller picks
 * the page; paginaAtual is stored here but is only changed here to step it back after a failed
 * page.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.model.prenatal.HistoricoContracaoPagina
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarHistoricoContracaoUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * flowOn moves only the upstream use case flow onto this dispatcher; the state updates in collect
 * run in viewModelScope's context.
 */
class HistoricoContracoesViewModel(
    private val buscarHistoricoContracoesUseCase: BuscarHistoricoContracaoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        HistoricoContracoesViewState(
            status = HistoricoContracoesStatus.EMPTY
        )
    )

    val viewState: StateFlow<HistoricoContracoesViewState> get() = _viewState

    /**
     * The page last asked for; numbering starts at 1. Kept here with the list it fills, so a
     * recreated view goes on from the pages that list already holds.
     */
    var paginaAtual = 1

    /**
     * Each call launches its own collection, and the page number is passed on unchanged.
     */
    fun getHistoricoContracoes(cdUsuario: Int, pagina: Int) {
        viewModelScope.launch {
            buscarHistoricoContracoesUseCase.invoke(HistoricoContracaoPagina(cdUsuario, pagina))
                .flowOn(dispatcher)
                .onStart { _viewState.update { it.copy(status = HistoricoContracoesStatus.LOADING) } }
                .catch { e ->
                    // A failed further page leaves the counter on the last page that loaded.
                    if (paginaAtual > 1) paginaAtual--
                    handleErrorState(
                        e.message
                            ?: "Ocorreu um erro ao buscar o histórico da agenda pré-natal."
                    )
                }
                .collect { contracao ->
                    val retornoContracao = contracao?.retorno.orEmpty()
                    // Pages are appended rather than replaced, so pages 1, 2 and 3 build one list.
                    // A null or empty page sets hasMorePages to false, which marks the end of
                    // paging.
                    _viewState.update {
                        it.copy(
                            status = HistoricoContracoesStatus.SUCCESS_HISTORICO_AGENDA,
                            historicoContracoes = it.historicoContracoes + retornoContracao,
                            hasMorePages = retornoContracao.isNotEmpty()
                        )
                    }
                }
        }
    }

    /**
     * Only the status goes back to EMPTY; the loaded list, hasMorePages and the error fields keep
     * their values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = HistoricoContracoesStatus.EMPTY)
    }

    private fun handleErrorState(message: String) {
        _viewState.update { state ->
            state.copy(
                status = HistoricoContracoesStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }
}
