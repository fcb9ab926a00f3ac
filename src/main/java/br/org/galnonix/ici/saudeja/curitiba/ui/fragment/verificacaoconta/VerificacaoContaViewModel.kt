/*
 * Holds the account-verification screen's state in one StateFlow of VerificacaoContaViewState and
 * fills it from use-case flows. Each public loader launches in viewModelScope and runs its use
 * case on the injected dispatcher. It sets status LOADING on start, then on each emission either
 * stores the result with a SUCCESS_* status or calls handleErrorState. Loading the password
 * requirement starts a chain: deficiencies, then housing conditions, then nationalities, each
 * started after the previous flow completes. Country search runs apart from this, set up in init
 * and fed by searchPaises through the query flow.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.login.InfoUsuarioExigenciaSenhaRequest
import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.UploadDocumento
import br.org.galnonix.ici.saudeja.domain.usecase.condicoesmoradia.BuscarCondicoesMoradiaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.deficiencias.BuscarDeficienciaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.endereco.BuscarEnderecoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetInformacaoUsuarioExigenciaSenhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.nacionalidades.BuscarNacionalidadeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.pais.GetPaisUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuariomobile.UploadDocumentosUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

@FlowPreview
class VerificacaoContaViewModel(
    private val buscarDeficienciasUseCase: BuscarDeficienciaUseCase,
    private val buscarNacionalidadeUseCase: BuscarNacionalidadeUseCase,
    private val buscarPaisesUseCase: GetPaisUseCase,
    private val buscarCondicoesMoradiasUseCase: BuscarCondicoesMoradiaUseCase,
    private val buscarEnderecoUseCase: BuscarEnderecoUseCase,
    private val cadastrarDocumentosUseCase: UploadDocumentosUseCase,
    private val buscarInformacaoUsuarioExigenciaSenhaUseCase: GetInformacaoUsuarioExigenciaSenhaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    // Starts as null so the init pipeline's filterNotNull waits until searchPaises is first
    // called. StateFlow also ignores an assignment equal to the current text.
    private val query = MutableStateFlow<String?>(null)
    // All loaders share this one state. Each success copies in only its own field and status, so
    // data from earlier loads stays in place while status shows only the last write.
    private val _viewState = MutableStateFlow(VerificacaoContaViewState(VerificacaoContaStatus.EMPTY))
    val viewState: StateFlow<VerificacaoContaViewState> = _viewState

    init {
        // Busca de países conforme o texto informado em searchPaises, com debounce de 500 ms
        viewModelScope.launch {
            // Example: typing "Bra", then "Bras", then back to "Bra" within 500 ms yields one
            // "Bra" after the pause. If "Bra" was also the last term searched,
            // distinctUntilChanged drops it. flatMapLatest cancels a search that is still running
            // when a new term gets through.
            query
                .filterNotNull()
                .debounce(500)
                .distinctUntilChanged()
                .flatMapLatest { nomePais ->
                    buscarPaisesUseCase
                        .invoke(nomePais)
                        .flowOn(dispatcher)
                        .catch {
                            // The catch sits inside flatMapLatest, so a failed search ends only
                            // that inner flow. The outer collection keeps listening for later
                            // terms.
                            handleErrorState("Ocorreu um erro ao buscar os países.")
                        }
                }
                .collect { paises ->
                    _viewState.update {
                        it.copy(status = VerificacaoContaStatus.SUCCESS_PAISES, paises = paises)
                    }
                }
        }
    }

    // Starts the chain of list loads. getDeficiencias runs only after this flow completes, and
    // catch completes it normally, so the chain also continues after a failure.
    fun buscarInformacaoUsuarioSenha(cdUsuario: Int) {
        viewModelScope.launch {
            buscarInformacaoUsuarioExigenciaSenhaUseCase
                .invoke(InfoUsuarioExigenciaSenhaRequest(cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    // Runs in viewModelScope's context, because flowOn moves only the upstream
                    // use-case work to the dispatcher.
                    _viewState.value = _viewState.value.copy(status = VerificacaoContaStatus.LOADING)
                }.catch {
                    handleErrorState("Ocorreu um erro ao verificar a necessidade de cadastro de senha do usuário.")
                }.collect { info ->
                    _viewState.update {
                        it.copy(
                            status = VerificacaoContaStatus.SUCCESS_INFORMACAO_SENHA,
                            infoExigenciaSenha = info
                        )
                    }
                }
            // Launches a new coroutine, so this one ends without waiting for the deficiencies
            // load.
            getDeficiencias()
        }
    }

    fun cadastrarDocumentos(cdUsuario: Int, request: UploadDocumento) {
        viewModelScope.launch {
            cadastrarDocumentosUseCase
                .invoke(cdUsuario, request)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = VerificacaoContaStatus.LOADING)
                }.catch {
                    handleErrorState("Ocorreu um erro ao fazer o upload dos documentos.")
                }.collect { mensagem ->
                    if (mensagem == null) handleErrorState("Não foi possível fazer o cadastro dos documentos.")
                    else {
                        // A null emission is treated as a failure. Otherwise only the text in
                        // mensagem is stored.
                        _viewState.update { it.copy(status = VerificacaoContaStatus.SUCCESS_UPLOAD_DOCUMENTOS, mensagemUpload = mensagem.mensagem) }
                    }
                }
        }
    }

    // Called from the chain after deficiencies. Called directly, it also goes on to load
    // nationalities once its own flow ends.
    fun getCondicoesMoradia() {
        viewModelScope.launch {
            buscarCondicoesMoradiasUseCase
                .invoke()
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = VerificacaoContaStatus.LOADING)
                }.catch {
                    handleErrorState("Ocorreu um erro ao buscar as opções de condição de moradia.")
                }.collect { condicoes ->
                    if (condicoes == null) handleErrorState("Não foi possível buscar a lista de condição de moradia.")
                    else {
                        _viewState.update { it.copy(status = VerificacaoContaStatus.SUCCESS_CONDICOES_MORADIAS, condicoesMoradia = condicoes) }
                    }
                }
            // Last link of the chain started in buscarInformacaoUsuarioSenha, because
            // getNacionalidades calls nothing further.
            getNacionalidades()
        }
    }

    fun getDeficiencias() {
        viewModelScope.launch {
            buscarDeficienciasUseCase
                .invoke()
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = VerificacaoContaStatus.LOADING)
                }.catch {
                    handleErrorState("Ocorreu um erro ao buscar as opções de deficiências.")
                }.collect { deficiencias ->
                    if (deficiencias == null) handleErrorState("Não foi possível buscar a lista de opções de deficiências.")
                    else {
                        _viewState.update { it.copy(status = VerificacaoContaStatus.SUCCESS_DEFICIENCIAS, deficiencias = deficiencias) }
                    }
                }
            // Continues the chain. Called directly, getDeficiencias also loads housing conditions
            // and nationalities.
            getCondicoesMoradia()
        }
    }

    // Standalone lookup outside the chain. enderecoUnidade changes only on a non-null emission.
    fun getEndereco(nrCep: String, nrResidencia: Int) {
        viewModelScope.launch {
            buscarEnderecoUseCase
                .invoke(nrCep, nrResidencia)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = VerificacaoContaStatus.LOADING)
                }.catch {
                    handleErrorState("Ocorreu um erro ao buscar o endereço.")
                }.collect { endereco ->
                    if (endereco == null) handleErrorState("Não foi possível buscar o endereço.")
                    else {
                        _viewState.update { it.copy(status = VerificacaoContaStatus.SUCCESS_ENDERECO, enderecoUnidade = endereco) }
                    }
                }
        }
    }

    fun getNacionalidades() {
        viewModelScope.launch {
            buscarNacionalidadeUseCase
                .invoke()
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = VerificacaoContaStatus.LOADING)
                }.catch {
                    handleErrorState("Ocorreu um erro ao buscar as opções de nacionalidade.")
                }.collect { nacionalidades ->
                    if (nacionalidades == null) handleErrorState("Não foi possível buscar a lista de opções de nacionalidade.")
                    else {
                        _viewState.update { it.copy(status = VerificacaoContaStatus.SUCCESS_NACIONALIDADES, nacionalidades = nacionalidades) }
                    }
                }
        }
    }

    // Only the status goes back to EMPTY. errorMessage and showErrorMessage keep their last values.
    fun resetErrorState() {
        _viewState.value = _viewState.value.copy(status = VerificacaoContaStatus.EMPTY)
    }

    // Uses update so that status, message and flag change in one atomic write. showErrorMessage
    // stays true until something else sets it.
    private fun handleErrorState(message: String) {
        _viewState.update { it.copy(status = VerificacaoContaStatus.ERROR, errorMessage = message, showErrorMessage = true) }
    }

    fun searchPaises(text: String) {
        // Only feeds the query flow. Results arrive later through viewState with status
        // SUCCESS_PAISES.
        this.query.value = text
    }
}
