/*
 * Runs the home screen after login. It reads the current login, publishes it with the user and
 * contract codes, then starts one coroutine per data source: user info, dependents, menu,
 * evaluation count, unread messages, topics and exam alert. Each loader sends its start, error and
 * result events to handlers given this view model, so results meet in the shared HomeViewState
 * flow. Loaders run on viewModelScope, and their upstream work moves to the injected dispatcher
 * through flowOn. Logout, the update check, the privacy page and the push flag are separate calls
 * that the fragment makes when it needs them.
 */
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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * The dispatcher defaults to Dispatchers.IO. A caller can pass another dispatcher so that upstream
 * use-case work runs somewhere else, for example in a test.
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
     * This is internal instead of private, so helper handlers in the same module can reach the
     * state they are handed. The status field keeps whichever event wrote last, because the
     * loaders run at the same time.
     */
    internal val _viewState = MutableStateFlow(HomeViewState(HomeStatus.EMPTY))
    val viewState: StateFlow<HomeViewState> = _viewState

    /**
     * This starts at 0, not null. getUserLoginData overwrites it, and the new value is null when
     * the login has no usuario.
     */
    private val _cdUsuario = MutableStateFlow<Int?>(0)
    val cdUsuario: StateFlow<Int?> = _cdUsuario

    private val _cdContrato = MutableStateFlow<Int?>(0)
    val cdContrato: StateFlow<Int?> = _cdContrato

    /**
     * This starts as an empty InformacaoUsuario instead of null, so observers have an object
     * before any load finishes.
     */
    internal val _infoUsuario = MutableStateFlow<InformacaoUsuario?>(InformacaoUsuario())
    val infoUsuario: StateFlow<InformacaoUsuario?> = _infoUsuario

    /**
     * The push flag is returned whether or not a login was found. When there is no login, the
     * state, the codes and Constants.usuario all stay unchanged.
     */
    fun getUserLoginData(): Boolean {
        getLoginUsuarioAtualUseCase.invoke()?.let {
            Constants.usuario = it.usuario?.toUsuarioVo()
            // A plain read-copy-write, which replaces the whole state with SUCCESS_LOGIN and the
            // login object.
            _viewState.value = _viewState.value.copy(
                status = HomeStatus.SUCCESS_LOGIN,
                login = it
            )
            // The codes must be stored before the loaders start. getUserData and
            // getMensagemAlertaExames read _cdUsuario instead of taking cd.
            _cdUsuario.value = it.usuario?.cdUsuario
            _cdContrato.value = it.usuario?.cdContrato

            // A null user code skips all seven loaders, but cdContrato has already been stored.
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
     * This reads only the current snapshot. It does not start or wait for getMensagemAlertaExames,
     * so an early call can see an older value.
     */
    fun getMensagemAlerta(): String? {
        return viewState.value.mensagemAlertaExames
    }

    private fun buscarTopicos(cdUsuario: Int) {
        // Here onStart gets the flow collector (this), not the view model, unlike the dependents
        // and menu loaders.
        viewModelScope.launch {
            // A failure ends quietly with the state unchanged.
            buscarTopicosUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart { buscarTopicosOnStart(this) }
                .catch { buscarTopicosOnError(it) }
                .collect(HomeFragmentViewModelBuscarTopicosCollector(this@HomeFragmentViewModel))
        }
    }

    private fun getDependentesUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            // The code is wrapped in a Usuario that carries only cdUsuario.
            getDependentesUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart { getDependentesUsuarioOnStart(this@HomeFragmentViewModel) }
                .catch { getDependentesUsuarioOnError(this@HomeFragmentViewModel, it) }
                .collect(HomeFragmentViewModelGetDependentesUsuarioCollector(this@HomeFragmentViewModel))
        }
    }

    /**
     * This is public and reads the stored code, not a parameter. It does nothing while _cdUsuario
     * is null. Before login the code is still 0, so the request is made for user 0.
     */
    fun getUserData() {
        _cdUsuario.value?.let { id ->
            viewModelScope.launch {
                getUsuarioUseCase.invoke(Usuario(cdUsuario = id))
                    .flowOn(dispatcher)
                    .onStart(UserDataLoadingHandler(this@HomeFragmentViewModel))
                    .catch(UserDataErrorHandler(this@HomeFragmentViewModel))
                    .collect(UserDataCollector(this@HomeFragmentViewModel))
            }
        }
    }

    private fun getMenuCaps(cdUsuario: Int) {
        viewModelScope.launch {
            // This use case takes the bare code instead of a Usuario.
            getMenuCapsUseCase.invoke(cdUsuario)
                .flowOn(dispatcher)
                .onStart { getMenuCapsOnStart(this@HomeFragmentViewModel) }
                .catch(MenuCapsErrorHandler(this@HomeFragmentViewModel))
                .collect(MenuCapsCollector(this@HomeFragmentViewModel))
        }
    }

    private fun getQtdConsultasExamesAvaliacao(cdUsuario: Int) {
        // The loading and error handlers are built without a reference to this view model.
        viewModelScope.launch {
            // A failure ends the flow with no ERROR state and the previous count kept.
            getQtdConsultasExamesAvaliacaoUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart(QtdConsultasExamesLoadingHandler())
                .catch(QtdConsultasExamesErrorHandler())
                .collect(QtdConsultasExamesCollector(this@HomeFragmentViewModel))
        }
    }

    private fun getUsuarioTemMensagensNaoLidas(cdUsuario: Int) {
        viewModelScope.launch {
            // Same pattern as the evaluation count: a failure leaves the previous answer as it
            // was, and no error is shown.
            getUsuarioTemMensagensNaoLidasUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart(MensagensNaoLidasLoadingHandler())
                .catch(MensagensNaoLidasErrorHandler())
                .collect { mensagemTempNaoLida ->
                    _viewState.update {
                        // The value and its status are written in one update call, which retries
                        // if another loader changes the state at the same moment, so neither write
                        // is lost.
                        it.copy(
                            usuarioTemMensagensNaoLidas = mensagemTempNaoLida,
                            status = HomeStatus.SUCCESS_USUARIO_TEM_MENSAGENS_NAO_LIDAS
                        )
                    }
                }
        }
    }

    fun hasMessageReceived(): Boolean {
        // The stored string must equal "message" exactly. A missing key or a value written by
        // clearMessageReceived makes this false.
        return getStringSharedPreferencesUseCase.invoke("push_received") == "message"
    }

    fun clearMessageReceived(){
        // This overwrites the flag with a value that is not "message", so the next
        // hasMessageReceived returns false.
        setStringSharedPreferencesUseCase.invoke("push_received", "")
    }

    fun logout() {
        // Without a session nothing happens, and the status stays as it was.
        getSessaoEcidadao.invoke()?.let { sessaoEcidadao ->
                viewModelScope.launch {
                    sairUseCase.invoke(Sair(sessaoCidadao = sessaoEcidadao))
                        .flowOn(dispatcher)
                        .onEach {
                            // The status changes once for each emitted value. If sairUseCase emits
                            // nothing, SUCCESS_LOGOUT is never set.
                            _viewState.update { state ->
                                state.copy(
                                    status = HomeStatus.SUCCESS_LOGOUT
                                )
                            }
                        }
                        .catch {
                            // catch comes after onEach, so it also catches failures inside onEach.
                            // A null message becomes the text "null".
                            handleErrorState(it.message.toString())
                        }
                        .collect { }
                }
            }
    }

    private fun getMensagemAlertaExames() {
        // This reads the same stored code that getUserLoginData has just checked. It repeats the
        // null check because the value is read from the flow.
        _cdUsuario.value?.let {cd ->
            viewModelScope.launch {
                getMensagemAlertaExamesUseCase.invoke(cd)
                    .flowOn(dispatcher)
                    .onStart { getMensagemAlertaExamesOnStart(this) }
                    .catch { getMensagemAlertaExamesOnError(it) }
                    .collect(HomeFragmentViewModelGetMensagemAlertaExamesCollector(this@HomeFragmentViewModel))
            }
        }
    }

    /**
     * This is public and is not started by getUserLoginData, so the fragment must call it, and
     * only after login has stored a code.
     */
    fun getAtualizacao() {
        _cdUsuario.value?.let { cdUsuario ->
            viewModelScope.launch {
                getAtualizacaoUseCase.invoke(cdUsuario)
                    .flowOn(dispatcher)
                    .onStart { getAtualizacaoOnStart(this@HomeFragmentViewModel) }
                    .catch { getAtualizacaoOnError(this@HomeFragmentViewModel, it) }
                    .collect(HomeFragmentViewModelGetAtualizacaoCollector(this@HomeFragmentViewModel))
            }
        }
    }

    fun getPoliticaPrivacidade() {
        viewModelScope.launch {
            // No user code is needed, so this can run before getUserLoginData.
            getPoliticaDePrivacidadeUseCase.invoke()
                .flowOn(dispatcher)
                .onStart(PoliticaPrivacidadeLoadingHandler(this@HomeFragmentViewModel))
                .catch(PoliticaPrivacidadeErrorHandler(this@HomeFragmentViewModel))
                .collect(PoliticaPrivacidadeCollector(this@HomeFragmentViewModel))
        }
    }

    internal fun handleErrorState(errorMessage: String) {
        // update keeps this from overwriting a result that a loader writes at the same time. Only
        // status, errorMessage and hasError change.
        _viewState.update {
            it.copy(
                status = HomeStatus.ERROR,
                errorMessage = errorMessage,
                hasError = true
            )
        }
    }

    fun setEmptyState() {
        // Only status is reset. errorMessage and hasError keep whatever handleErrorState last
        // wrote.
        _viewState.value = _viewState.value.copy(
            status = HomeStatus.EMPTY
        )
    }
}
