/*
 * Drives the DIPCa card request screen through two state flows: viewState carries the status, the
 * informative messages and any error or success text, and solicitacaoDipca holds the upload
 * request built up field by field. Creating the ViewModel starts loading the messages at once. The
 * setters fill the request, and setSolicitacaoDipca sends whatever the request holds at that
 * moment, so the setters must run before it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.dipca.DIPCaType
import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaRequest
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetEmissaoCarteirinhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetMensagensEmissaoCarteirinhaUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both use-case flows run upstream on this dispatcher through flowOn, while state updates happen
 * in viewModelScope.
 */
class SolicitarDIPCaViewModel(
    private val getMensagensEmissaoCarteirinhaUseCase: GetMensagensEmissaoCarteirinhaUseCase,
    private val getEmitirDIPCaUseCase: GetEmissaoCarteirinhaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {
    /**
     * Starts as EMPTY, and every other field takes its default from SolicitarDIPCaViewState.
     */
    private val _viewState = MutableStateFlow<SolicitarDIPCaViewState>(
        SolicitarDIPCaViewState(
            status = SolicitarDIPCaStatus.EMPTY
        )
    )
    val viewState: StateFlow<SolicitarDIPCaViewState> = _viewState

    /**
     * Starts from the no-argument request; each setter copies it, so fields set earlier survive
     * later calls.
     */
    private val _solicitacaoDipca =
        MutableStateFlow<UploadDocumentoCarterinhaRequest>(UploadDocumentoCarterinhaRequest())
    val solicitacaoDipca: StateFlow<UploadDocumentoCarterinhaRequest> = _solicitacaoDipca

    init {
        // Runs once per ViewModel instance, so loading begins before any screen collects
        // viewState.
        viewModelScope.launch {
            getMensagensEmissaoCarteirinhaUseCase
                .invoke()
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = SolicitarDIPCaStatus.LOADING
                    )
                }
                .catch {
                    handleErrorState("Ocorreu um erro ao buscar as mensagens informativas.")
                }
                .collect {
                    // A null emission gets its own error text, distinct from the exception case.
                    if (it == null) {
                        handleErrorState("Não foi possível buscar as mensagens informativas.")
                    } else {
                        _viewState.update { state ->
                            state.copy(
                                status = SolicitarDIPCaStatus.SUCCESS_MENSAGENS,
                                mensagens = it
                            )
                        }
                    }
                }
        }
    }

    /**
     * resetViewState changes only status, so showErrorMessage and errorMessage stay as set here.
     */
    private fun handleErrorState(mensagensErro: String) {
        _viewState.update { state ->
            state.copy(
                status = SolicitarDIPCaStatus.ERROR,
                showErrorMessage = true,
                errorMessage = mensagensErro
            )
        }
    }

    /**
     * Messages, error and success fields are kept; only status returns to EMPTY.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(
            status = SolicitarDIPCaStatus.EMPTY
        )
    }

    fun setCdUsuarioSolicitacaoDipca(cdUsuario: Int) {
        _solicitacaoDipca.value = _solicitacaoDipca.value.copy(
            cdUsuario = cdUsuario
        )
    }

    /**
     * Stores the enum constant's name as the extension string, not any other property of
     * DIPCaType.
     */
    fun setLaudoSolicitacaoDipca(laudo: String, extensao: DIPCaType) {
        _solicitacaoDipca.value = _solicitacaoDipca.value.copy(
            imgDocumentoLaudo = laudo,
            extensaoImgDocumentoLaudo = extensao.name
        )
    }

    fun setRelatorioSolicitacaoDipca(relatorio: String, extensao: DIPCaType) {
        _solicitacaoDipca.value = _solicitacaoDipca.value.copy(
            imgRelatorioTratamento = relatorio,
            extensaoImgRelatorioTratamento = extensao.name
        )
    }

    fun setSolicitacaoDipca() {
        // Reads the request value once at call time, so setter calls made after this do not change
        // the request already sent.
        viewModelScope.launch {
            getEmitirDIPCaUseCase
                .invoke(_solicitacaoDipca.value)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = SolicitarDIPCaStatus.LOADING
                    )
                }
                .catch {
                    // Prefers the exception's own message and falls back to the fixed text only
                    // when it is null.
                    handleErrorState(
                        it.message
                            ?: "Ocorreu um erro ao solicitar a emissão da carteirinha."
                    )
                }
                .collect {
                    // A null response or null mensagem ends this emission without a state change,
                    // so status stays as onStart left it.
                    val mensagem = it?.mensagem ?: return@collect
                    _viewState.update { state ->
                        state.copy(
                            status = SolicitarDIPCaStatus.SUCCESS_SOLICITACAO_DIPCA,
                            successMessage = mensagem
                        )
                    }
                }
        }
    }

}
