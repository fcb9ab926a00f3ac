/*
 * Holds the documents screen state and fills it from two use cases: one loads the user's document
 * list, the other loads a document URL for an attendance and document type. Each fetch launches in
 * viewModelScope, marks the state LOADING when it starts, then records SUCCESS_* with the result,
 * or ERROR if the flow throws or emits null. Both fetches write the same _viewState, so the last
 * write wins.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetAtestadoAutomaticoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetDocumentosUsuarioUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class DocumentosViewModel(
    private val getDocumentosUsuarioUseCase: GetDocumentosUsuarioUseCase,
    private val getAtestadoAutomaticoUseCase: GetAtestadoAutomaticoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts EMPTY, and every change copies the previous state, so any field a copy does not name
     * keeps its earlier value.
     */
    private val _viewState: MutableStateFlow<DocumentosViewState> =
        MutableStateFlow(DocumentosViewState(status = DocumentosStatus.EMPTY))

    val viewState: StateFlow<DocumentosViewState> = _viewState

    /**
     * update does an atomic read-copy-write. showErrorMessage stays true afterwards, because no
     * method here sets it back.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = DocumentosStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    fun buscarUrlExame(cdUsuario: Int, cdAtendimento: Int, tipoDocumento: String) {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream work to dispatcher, while onStart, catch
            // and collect run in viewModelScope's context. catch handles exceptions thrown
            // upstream, including from onStart, but not exceptions thrown inside collect.
            getAtestadoAutomaticoUseCase(
                cdUsuario,
                cdAtendimento,
                tipoDocumento
            )
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = DocumentosStatus.LOADING) }
                .catch {
                    val errorMessage = "Ocorreu um erro ao buscar os serviços do usuário."
                    handleErrorState(errorMessage)
                }
                .collect { result ->
                    if (result == null) {
                        // A null emission is treated as a failure, and its message differs from
                        // the one for a thrown exception.
                        val errorMessage = "Não foi possível buscar a lista de serviços do usuário."
                        handleErrorState(errorMessage)
                    } else {
                        _viewState.update {
                            it.copy(
                                status = DocumentosStatus.SUCCESS_URL_DOCUMENTO,
                                urlDocumento = result
                            )
                        }
                    }
                }
        }
    }

    /**
     * Follows the same pipeline as buscarUrlExame, but stores the list under SUCCESS_DOCUMENTOS
     * and keeps any earlier urlDocumento.
     */
    fun getDocumentos(cdUsuario: Int) {
        viewModelScope.launch {
            getDocumentosUsuarioUseCase(cdUsuario)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = DocumentosStatus.LOADING) }
                .catch {
                    val errorMessage = "Ocorreu um erro ao buscar os serviços do usuário."
                    handleErrorState(errorMessage)
                }
                .collect { result ->
                    if (result == null) {
                        val errorMessage = "Não foi possível buscar a lista de serviços do usuário."
                        handleErrorState(errorMessage)
                    } else {
                        _viewState.update {
                            it.copy(
                                status = DocumentosStatus.SUCCESS_DOCUMENTOS,
                                documentos = result
                            )
                        }
                    }
                }
        }
    }

    /**
     * Changes only status, so documentos, urlDocumento and the error fields keep their values.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(status = DocumentosStatus.EMPTY)
    }
}
