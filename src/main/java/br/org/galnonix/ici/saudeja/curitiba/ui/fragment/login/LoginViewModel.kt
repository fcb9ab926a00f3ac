/*
 * Drives a login screen by running use cases that each return a flow, collecting them in
 * viewModelScope and folding their results into one StateFlow of LoginViewState. Each request sets
 * Loading when it starts and Error on an exception or a null result. A successful result is copied
 * into an existing Success, so fields from different calls can build up. Loading a user also
 * starts a separate load of dependents, which goes to shared preferences rather than to the state.
 * The remaining methods read or write shared-preference flags synchronously on the caller's
 * thread.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.domain.model.login.RespostaValidacaoTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetEnderecoLoginUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.RealizarConsistenciaRespostasComTokenTerceiroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetBooleanSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetStringSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetBooleanSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetObjectListSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarInformacaoUsuarioUseCase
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
 * The dispatcher defaults to Dispatchers.Default. flowOn moves only the upstream use-case work
 * onto it, so the collect blocks still write state on viewModelScope's own dispatcher.
 */
class LoginViewModel(
    private val getEnderecoLogin: GetEnderecoLoginUseCase,
    private val getInformacaoUsuarioUseCase: BuscarInformacaoUsuarioUseCase,
    private val realizarConsistenciaRespostasComTokenTerceiroUseCase: RealizarConsistenciaRespostasComTokenTerceiroUseCase,
    private val getDependentesUseCase: BuscarDependentesUseCase,
    internal val setObjectListSharedPreferencesUseCase: SetObjectListSharedPreferencesUseCase,
    private val getBooleanSharedPreferencesUseCase: GetBooleanSharedPreferencesUseCase,
    private val setBooleanSharedPreferencesUseCase: SetBooleanSharedPreferencesUseCase,
    private val getStringSharedPreferencesUseCase: GetStringSharedPreferencesUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    /**
     * Starts as Empty. Only this class, or code in the same module, writes it; observers get the
     * read-only view declared next.
     */
    internal val _loginViewState = MutableStateFlow<LoginViewState>(LoginViewState.Empty)
    val loginViewState: StateFlow<LoginViewState> = _loginViewState

    private val permissaoSolicitacaoNotificacaoKey = "permissaoNotificacao"

    /**
     * Runs in its own coroutine and never touches the view state. A null response or a null
     * retorno leaves the stored list unchanged. Exceptions are caught and dropped, so a failure
     * leaves both the state and preferences as they were.
     */
    internal fun getDependentesUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            getDependentesUseCase
                .invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart { }
                .catch { exception -> }
                .collect { dependente ->
                    dependente?.retorno?.let {
                        setObjectListSharedPreferencesUseCase.invoke("dependentes", it)
                    }
                }
        }
    }

    fun buscarInfomacaoUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            getInformacaoUsuarioUseCase
                .invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    // Loading replaces any current Success. A later result can therefore merge
                    // only into a Success that another call wrote after this point. Example: if
                    // the URL call succeeds and this call then starts, the URL is lost when this
                    // result builds a fresh Success.
                    _loginViewState.value = LoginViewState.Loading
                }
                .catch { exception ->
                    val errorMessage = exception.message ?: "Ocorreu um erro inesperado."
                    _loginViewState.value = LoginViewState.Error(errorMessage, true)

                }
                .collect { usuario ->
                    if (usuario == null) {
                        _loginViewState.value = LoginViewState.Error("Não foi possível encontrar a URL do E-cidadão.", true)
                    } else {
                        // Starts the dependents load before the state update below, without
                        // waiting for it. It is skipped when retorno or its cdUsuario is null.
                        usuario.retorno?.cdUsuario?.let { getDependentesUsuario(it.toInt()) }
                        // update retries its lambda until the compare-and-set succeeds, so
                        // concurrent collectors copying different fields into a Success do not
                        // overwrite each other.
                        _loginViewState.update {
                            if (it is LoginViewState.Success) {
                                it.copy(infoUsuario = usuario)
                            } else {
                                LoginViewState.Success(infoUsuario = usuario)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Follows the same Loading, Error and Success pattern as the user lookup, but stores the
     * result in linkLoginEcidadao.
     */
    fun buscarUrlEcidadao() {
        viewModelScope.launch {
            getEnderecoLogin
                .invoke()
                .flowOn(dispatcher)
                .onStart {
                    _loginViewState.value = LoginViewState.Loading
                }
                .catch { exception ->
                    val errorMessage = exception.message ?: "Ocorreu um erro inesperado."
                    _loginViewState.value = LoginViewState.Error(errorMessage, true)
                }
                .collect { login ->
                    if (login == null) {
                        _loginViewState.value = LoginViewState.Error("Não foi possível encontrar a URL do E-cidadão.", true)
                    } else {
                        _loginViewState.update {
                            if (it is LoginViewState.Success) {
                                it.copy(linkLoginEcidadao = login)
                            } else {
                                LoginViewState.Success(linkLoginEcidadao = login)
                            }
                        }
                    }
                }
        }
    }
    /**
     * A synchronous read under the same key that setPermissaoNotificacaoSolicitada writes. No
     * method here ever stores false.
     */
    fun getSolicitadaPermissaoNotificacao(): Boolean {
        val value = getBooleanSharedPreferencesUseCase(permissaoSolicitacaoNotificacaoKey)
        Log.d("SharedPrefs", "Retrieved permissao_notificacao = $value")
        return value
    }

    fun hasCookieLogin(): String {
        // A missing value becomes an empty string, so callers test for emptiness instead of null.
        return getStringSharedPreferencesUseCase.invoke("cookie").orEmpty()
    }

    fun hasMessageReceived(): Boolean {
        // Returns true only when the stored value is exactly "message"; null or any other text
        // gives false.
        return getStringSharedPreferencesUseCase.invoke("push_received") == "message"
    }

    /**
     * Builds the request on the calling thread before launching. The token comes from Constants,
     * the operating system is fixed as "ANDROID", and only the answer text varies per call.
     */
    fun realizarLoginComTokenTerceiro(resposta: String) {
            val consistencia =
                RespostaValidacaoTokenTerceiro(
                    dsTokenLogin = Constants.guidLoginTerceiro,
                    nrVersao = "8.0.38",
                    idSistemaOperacional = "ANDROID",
                    dsResposta = resposta
                )

            viewModelScope.launch {
                realizarConsistenciaRespostasComTokenTerceiroUseCase
                    .invoke(consistencia)
                    .flowOn(dispatcher)
                    .onStart {
                        _loginViewState.value = LoginViewState.Loading
                    }
                    .catch { exception ->
                        val errorMessage = exception.message ?: "Ocorreu um erro inesperado."
                        _loginViewState.value = LoginViewState.Error(errorMessage, true)
                    }
                    .collect { login ->
                        if (login == null) {
                            // A null result from the use case counts as a failed login, not as an
                            // empty success.
                            _loginViewState.value = LoginViewState.Error("Não foi possível realizar o login.", true)
                        } else {
                            _loginViewState.update {
                                if (it is LoginViewState.Success) {
                                    it.copy(retornoGenericoLogin = login)
                                } else {
                                    LoginViewState.Success(retornoGenericoLogin = login)
                                }
                            }
                        }
                    }
            }
    }

    /**
     * Setting Empty also discards any accumulated Success fields, not only an error.
     */
    fun resetErrorState() {
        _loginViewState.value = LoginViewState.Empty
    }

    /**
     * Marks the notification permission request as done, so getSolicitadaPermissaoNotificacao
     * returns true from then on.
     */
    fun setPermissaoNotificacaoSolicitada() {
        Log.d("SharedPrefs", "Saving permissao_notificacao = true")
        setBooleanSharedPreferencesUseCase.invoke(permissaoSolicitacaoNotificacaoKey, true)
    }
}
