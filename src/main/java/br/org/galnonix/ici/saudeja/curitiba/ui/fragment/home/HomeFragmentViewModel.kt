package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.curitiba.util.ext.toUsuarioVo
import br.org.galnonix.ici.saudeja.domain.model.login.Sair
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.caps.GetMenuCapsUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarQtdeConsultaExamesAvaliacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetMensagemAlertaExamesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.BuscarUrlPaginaPoliticaDePrivacidadeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetLoginUsuarioAtualUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetSessaoEcidadaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.SairUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.UsuarioTemMensagensNaoLidasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetStringSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetStringSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarInformacaoUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarTopicosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarioecidadao.BuscarAtualizacaoUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The dispatcher defaults to IO, and the use cases' flows run on it through flowOn. Tests can pass
 * a different dispatcher.
 */
class HomeFragmentViewModel(
    private val getUsuarioUseCase: BuscarInformacaoUsuarioUseCase,
    private val getLoginUsuarioAtualUseCase: GetLoginUsuarioAtualUseCase,
    private val getDependentesUseCase: BuscarDependentesUseCase,
    private val getMenuCapsUseCase: GetMenuCapsUseCase,
    private val getQtdConsultasExamesAvaliacaoUseCase: BuscarQtdeConsultaExamesAvaliacaoUseCase,
    private val getUsuarioTemMensagensNaoLidasUseCase: UsuarioTemMensagensNaoLidasUseCase,
    private val buscarTopicosUseCase: BuscarTopicosUseCase,
    private val getMensagemAlertaExamesUseCase: GetMensagemAlertaExamesUseCase,
    private val getAtualizacaoUseCase: BuscarAtualizacaoUseCase,
    private val getSessaoEcidadao: GetSessaoEcidadaoUseCase,
    private val getPoliticaDePrivacidadeUseCase: BuscarUrlPaginaPoliticaDePrivacidadeUseCase,
    private val getStringSharedPreferencesUseCase: GetStringSharedPreferencesUseCase,
    private val setStringSharedPreferencesUseCase: SetStringSharedPreferencesUseCase,
    private val sairUseCase: SairUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(){

    /**
     * One shared state for every loader. Each result copies the state, overwrites status and keeps
     * the other fields, so status shows only whichever result arrived last while the loaded data
     * builds up.
     */
    private val _viewState = MutableStateFlow(HomeViewState(HomeStatus.EMPTY))
    val viewState: StateFlow<HomeViewState> = _viewState

    /**
     * Starts at 0, not null. Because of that, getUserData and getAtualizacao still run, with 0, if
     * they are called before getUserLoginData has stored a code.
     */
    private val _cdUsuario = MutableStateFlow<Int?>(0)
    val cdUsuario: StateFlow<Int?> = _cdUsuario

    private val _cdContrato = MutableStateFlow<Int?>(0)
    val cdContrato: StateFlow<Int?> = _cdContrato

    private val _infoUsuario = MutableStateFlow(InformacaoUsuario())
    val infoUsuario: StateFlow<InformacaoUsuario> = _infoUsuario

    /**
     * The loaders below are launched and not awaited, so this returns before any of them finish.
     * The returned flag comes from hasMessageReceived and is returned even when there is no
     * current login.
     */
    fun getUserLoginData(): Boolean {
        getLoginUsuarioAtualUseCase.invoke()?.let {
            // Sets the global Constants.usuario before any state is published. A null usuario
            // clears it to null.
            Constants.usuario = it.usuario?.toUsuarioVo()
            _viewState.value = _viewState.value.copy(
                status = HomeStatus.SUCCESS_LOGIN,
                login = it
            )
            _cdUsuario.value = it.usuario?.cdUsuario
            _cdContrato.value = it.usuario?.cdContrato

            // If the login has no usuario, or its cdUsuario is null, none of the loaders run and
            // only SUCCESS_LOGIN is published.
            _cdUsuario.value?.let { cd ->
                getUserData()
                getDependentesUsuario(cd)
                getMenuCaps(cd)
                getQtdConsultasExamesAvaliacao(cd)
                getUsuarioTemMensagensNaoLidas(cd)
                buscarTopicos(cd)
                getMensagemAlertaExames()
            }
        }
        return hasMessageReceived()
    }

    /**
     * Reads the current snapshot, which stays null until getMensagemAlertaExames has emitted.
     */
    fun getMensagemAlerta(): String? {
        return viewState.value.mensagemAlertaExames
    }

    private fun buscarTopicos(cdUsuario: Int) {
        viewModelScope.launch {
            // Collected only to run the use case. Emissions leave the view state untouched, and a
            // failure ends quietly with the state unchanged.
            buscarTopicosUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onEach { }
                .catch { }
                .collect { }
        }
    }

    private fun getDependentesUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            getDependentesUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onEach { dependentesList ->
                    _viewState.update {
                        it.copy(
                            dependentesList = dependentesList,
                            status = HomeStatus.SUCCESS_DEPENDENTES,
                            onItemClickEnable = true
                        )
                    }
                }
                .catch {
                    // A throwable with no message gives the text "null" here, not an empty string.
                    handleErrorState(it.message.toString())
                }
                .collect { }
        }
    }

    fun getUserData() {
        _cdUsuario.value?.let { id ->
            viewModelScope.launch {
                getUsuarioUseCase.invoke(Usuario(cdUsuario = id))
                    .flowOn(dispatcher)
                    .onEach { infoUsuario ->
                        _infoUsuario.update {
                            // Also copied into informacaoUsuario below, so observers of either
                            // flow see the same value.
                            infoUsuario
                        }
                        _viewState.update { state ->
                            state.copy(
                                status = HomeStatus.SUCCESS_USER_DATA,
                                informacaoUsuario = infoUsuario)
                        }
                    }
                    .catch {
                        handleErrorState(it.message.toString())
                    }
                    .collect { }
            }
        }
    }

    private fun getMenuCaps(cdUsuario: Int) {
        viewModelScope.launch {
            getMenuCapsUseCase.invoke(cdUsuario)
                .flowOn(dispatcher)
                .onEach { menuCapsList ->
                    _viewState.update {
                        it.copy(
                            menuCapsList = menuCapsList,
                            status = HomeStatus.SUCCESS_MENU_CAPS,
                            onItemClickEnable = true
                        )
                    }
                }
                .catch {
                    handleErrorState(it.message.toString())
                }
                .collect { }
        }
    }

    private fun getQtdConsultasExamesAvaliacao(cdUsuario: Int) {
        viewModelScope.launch {
            // The result is applied in collect, after catch, so a failure ends the flow with no
            // ERROR state and the previous qtdAvaliacao kept.
            getQtdConsultasExamesAvaliacaoUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onEach { }
                .catch { }
                .collect { qtdAvaliacao ->
                    _viewState.update {
                        it.copy(
                            qtdAvaliacao = qtdAvaliacao,
                            status = HomeStatus.SUCCESS_QTD_AVALIACAO,
                            onItemClickEnable = true
                        )
                    }
                }
        }
    }

    private fun getUsuarioTemMensagensNaoLidas(cdUsuario: Int) {
        viewModelScope.launch {
            // Same pattern as the evaluation count: a failure leaves mensagemTempNaoLida as it
            // was, and no error is shown.
            getUsuarioTemMensagensNaoLidasUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onEach { }
                .catch { }
                .collect { mensagemTempNaoLida ->
                    _viewState.update {
                        it.copy(
                            mensagemTempNaoLida = mensagemTempNaoLida,
                            status = HomeStatus.SUCCESS_TEM_MSG_NAO_LIDA,
                            onItemClickEnable = true
                        )
                    }
                }
        }
    }

    fun hasMessageReceived(): Boolean {
        // True only for the exact stored string "message".
        return getStringSharedPreferencesUseCase.invoke("push_received") == "message"
    }

    fun clearMessageReceived(){
        // Writing an empty string is enough to make hasMessageReceived return false.
        setStringSharedPreferencesUseCase.invoke("push_received", "")
    }

    fun logout() {
        // With no e-cidadão session this does nothing, and no status is published.
        getSessaoEcidadao.invoke()?.let { sessaoEcidadao ->
                viewModelScope.launch {
                    sairUseCase.invoke(Sair(sessaoEcidadao = sessaoEcidadao))
                        .flowOn(dispatcher)
                        .onEach {
                            _viewState.update { state ->
                                state.copy(
                                    status = HomeStatus.SUCCESS_SIGNOUT,
                                    onItemClickEnable = true,
                                    signOut = it
                                )
                            }
                        }
                        .catch {
                            handleErrorState(it.message.toString())
                        }
                        .collect { }
                }
            }
    }

    private fun getMensagemAlertaExames() {
        _cdUsuario.value?.let {cd ->
            viewModelScope.launch {
                // Reads the code again rather than taking it as a parameter, so it uses whatever
                // _cdUsuario holds at call time.
                getMensagemAlertaExamesUseCase.invoke(cd)
                    .flowOn(dispatcher)
                    .onEach { }
                    .catch { }
                    .collect { mensagemAlerta ->
                        _viewState.update {
                            it.copy(
                                mensagemAlertaExames = mensagemAlerta,
                                status = HomeStatus.SUCCESS_ALERTA_EXAMES,
                                onItemClickEnable = true
                            )
                        }
                    }
            }
        }
    }

    fun getAtualizacao() {
        _cdUsuario.value?.let { cdUsuario ->
            viewModelScope.launch {
                getAtualizacaoUseCase.invoke(cdUsuario)
                    .flowOn(dispatcher)
                    .onEach { atualizacao ->
                        _viewState.update {
                            // Unlike the other loaders, this leaves onItemClickEnable as it was.
                            it.copy(
                                atualizacao = atualizacao,
                                status = HomeStatus.SUCCESS_ATUALIZACAO
                            )
                        }
                    }
                    .catch {
                        handleErrorState(it.message.toString())
                    }
                    .collect{ }
            }
        }
    }

    fun getPoliticaPrivacidade() {
        viewModelScope.launch {
            getPoliticaDePrivacidadeUseCase.invoke()
                .flowOn(dispatcher)
                .onEach { politica ->
                    _viewState.update {
                        // onItemClickEnable also stays as it was here.
                        it.copy(
                            politica = politica,
                            status = HomeStatus.SUCCESS_POLITICA_PRIVACIDADE
                        )
                    }
                }
                .catch {
                    handleErrorState(it.message.toString())
                }
                .collect{ }
        }
    }

    /**
     * hasError is only ever set to true. Later success copies keep it, and setEmptyState keeps it
     * too.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = HomeStatus.ERROR,
                errorMessage = errorMessage,
                hasError = true
            )
        }
    }

    /**
     * Only status is reset. Loaded data, errorMessage and hasError are kept, so status can work as
     * a one-shot signal.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(
            status = HomeStatus.EMPTY
        )
    }
}
