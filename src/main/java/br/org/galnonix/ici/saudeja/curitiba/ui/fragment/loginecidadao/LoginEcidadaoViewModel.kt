/*
 * Drives the e-cidadão login screen. Each public action launches a coroutine that runs one
 * use-case flow. Loading, error and result handlers write the outcome into the shared
 * `_viewState`, and the screen reads it through `viewState`. `getDependentesUsuario` is the
 * exception: it stores its results through preferences instead. A session cookie is read and
 * cleared in string preferences under the key "cookie".
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.divergencia.DivergenciaSexo
import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoDomicilio
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoRacaCor
import br.org.galnonix.ici.saudeja.domain.usecase.divergencia.AtualizarInformacaoSexoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.endereco.BuscarEnderecoEUnidadeSaudeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.LoginUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.racacor.GetRacaCorUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetStringSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetObjectListSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetStringSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarInformacaoUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizaRacaCorUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarDomicilioUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetAtualizacaoLoginUseCase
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
 * Each public action starts a coroutine in viewModelScope, which is cancelled when the ViewModel
 * is cleared. The collectors and handlers beside this class write each result into the view
 * state with its own status.
 */
class LoginEcidadaoViewModel(
    private val buscarInformacaoUsuarioUseCase: BuscarInformacaoUsuarioUseCase,
    private val atualizarInformacaoSexoUseCase: AtualizarInformacaoSexoUseCase,
    private val atualizaRacaCorUseCase: AtualizaRacaCorUseCase,
    private val buscarListaRacaCorUseCase: GetRacaCorUseCase,
    private val loginEcidadaoUseCase: LoginUseCase,
    private val atualizarEnderecoDomicilioUsuarioUseCase: AtualizarDomicilioUsuarioUseCase,
    private val buscarEnderecoEUnidadeSaudeUseCase: BuscarEnderecoEUnidadeSaudeUseCase,
    private val getDependentesUseCase: BuscarDependentesUseCase,
    internal val setObjectListSharedPreferencesUseCase: SetObjectListSharedPreferencesUseCase,
    private val getAtualizacaoLoginUseCase: GetAtualizacaoLoginUseCase,
    private val getStringSharedPreferencesUseCase: GetStringSharedPreferencesUseCase,
    private val setStringSharedPreferencesUseCase: SetStringSharedPreferencesUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * StateFlow skips a value equal to the current one, so an identical state in a row emits
     * nothing.
     */
    internal val _viewState = MutableStateFlow(LoginEcidadaoViewState(status = EcidadaoStatus.EMPTY))
    /**
     * The read-only type hides mutation from outside callers, but `_viewState` is internal, so
     * handlers in the same module can still write it directly.
     */
    val viewState: StateFlow<LoginEcidadaoViewState> = _viewState
    /**
     * Only `cdUsuario` is set on the `Usuario` passed to the use case; every other field keeps its
     * default.
     */
    internal fun getDependentesUsuario(codigoUsuario: Int) {
        // The loading and error handlers here are built without the ViewModel, so they have no
        // reference through which to reach `_viewState`.
        viewModelScope.launch {
            // Loading and errors leave the state alone; the dependents only go to the preferences.
            getDependentesUseCase(Usuario(cdUsuario = codigoUsuario)).flowOn(dispatcher)
                .onStart { DependentesUsuarioLoading()(this) }
                .catch { DependentesUsuarioError()(this, it) }
                .collect(DependentesUsuarioCollector(this@LoginEcidadaoViewModel))
        }
    }

    /**
     * errorMessage is kept until the next call here replaces it.
     */
    internal fun handleErrorState(message: String, status: EcidadaoStatus) {
        // `update` retries its lambda if another writer changed the value in between, so the copy
        // must stay free of side effects.
        _viewState.update {
            it.copy(
                status = status,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    /**
     * Only status changes. showErrorMessage and errorMessage keep their last values.
     */
    fun resetErrorState() {
        // This writes a copy of the current state. When status is already EMPTY the copy equals
        // the current value, and nothing is emitted.
        _viewState.value =
            _viewState.value.copy(status = EcidadaoStatus.EMPTY)
    }

    /**
     * flowOn moves just the use-case flow onto dispatcher. onStart, catch and collect run in
     * viewModelScope's context. catch only sees upstream errors, not errors thrown in collect. A
     * flow that finishes without emitting leaves the state LOADING.
     */
    fun atualizarEnderecoDomicilio(cdUsuario: Int, atualizacao: AtualizacaoDomicilio) {
        viewModelScope.launch {
            // The chain is built fresh on every call. Each launch collects its own flow, and
            // earlier calls are not cancelled.
            atualizarEnderecoDomicilioUsuarioUseCase.invoke(cdUsuario, atualizacao)
                .flowOn(dispatcher)
                .onStart { onLoadingAtualizarEnderecoDomicilio() }
                .catch { onErrorAtualizarEnderecoDomicilio(it) }
                .collect(AtualizarEnderecoDomicilioCollector(this@LoginEcidadaoViewModel))
        }
    }

    /**
     * The raw `sexo` string is wrapped in `DivergenciaSexo` before it is sent with `cdUsuario`.
     */
    fun atualizarInfoSexo(cdUsuario: Int, sexo: String) {
        viewModelScope.launch {
            atualizarInformacaoSexoUseCase.invoke(cdUsuario, DivergenciaSexo(sexo))
                .flowOn(dispatcher)
                .onStart { onLoadingAtualizarInfoSexo() }
                .catch { onErrorAtualizarInfoSexo(it) }
                .collect(AtualizarInfoSexoCollector(this@LoginEcidadaoViewModel))
        }
    }

    /**
     * Both codes are nullable and reach `AtualizacaoRacaCor` unchanged, so a null means the field
     * is sent without a value.
     */
    fun atualizarRacaCor(cdUsuario: Int, cdRacaCor: Int?, cdEtnia: Int?) {
        viewModelScope.launch {
            atualizaRacaCorUseCase.invoke(cdUsuario, AtualizacaoRacaCor(cdRacaCor, cdEtnia))
                .flowOn(dispatcher)
                .onStart { onLoadingAtualizarRacaCor() }
                .catch { onErrorAtualizarRacaCor(it) }
                .collect(AtualizarRacaCorCollector(this@LoginEcidadaoViewModel))
        }
    }

    /**
     * `CadastroUsuario` takes the CEP and house number by position, so swapping the argument order
     * changes what is looked up.
     */
    fun buscarEnderecoEUnidadeSaude(nrCep: String, nrResidencia: Long) {
        viewModelScope.launch {
            buscarEnderecoEUnidadeSaudeUseCase.invoke(CadastroUsuario(nrCep, nrResidencia))
                .flowOn(dispatcher)
                .onStart { onLoadingBuscarEnderecoEUnidadeSaude() }
                .catch { onErrorBuscarEnderecoEUnidadeSaude(it) }
                .collect(BuscarEnderecoEUnidadeSaudeCollector(this@LoginEcidadaoViewModel))
        }
    }

    /**
     * Works like `getDependentesUsuario`, but its handlers receive the ViewModel, so its loading,
     * error and success states all reach `_viewState`.
     */
    fun buscarInformacaoUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            buscarInformacaoUsuarioUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart { BuscarInformacaoUsuarioLoading(this@LoginEcidadaoViewModel)(this) }
                .catch { BuscarInformacaoUsuarioError(this@LoginEcidadaoViewModel)(this, it) }
                .collect(BuscarInformacaoUsuarioCollector(this@LoginEcidadaoViewModel))
        }
    }

    /**
     * It takes no input and fetches the whole list. Repeated calls start independent fetches that
     * each write state when they finish.
     */
    fun buscarRacaCor() {
        viewModelScope.launch {
            buscarListaRacaCorUseCase.invoke()
                .flowOn(dispatcher)
                .onStart { BuscarRacaCorLoading(this@LoginEcidadaoViewModel)(this) }
                .catch { BuscarRacaCorError(this@LoginEcidadaoViewModel)(this, it) }
                .collect(BuscarRacaCorCollector(this@LoginEcidadaoViewModel))
        }
    }

    /**
     * This overwrites the stored value under the same "cookie" key that `getCookie` reads. The two
     * must keep the key identical.
     */
    fun clearCookie() {
        setStringSharedPreferencesUseCase.invoke("cookie", "")
    }

    /**
     * This call uses the operator `invoke` form. The pipeline is otherwise the same as in the
     * other actions.
     */
    fun getAtualizacaoLogin(cdUsuario: Int) {
        viewModelScope.launch {
            getAtualizacaoLoginUseCase(cdUsuario)
                .flowOn(dispatcher)
                .onStart { AtualizacaoLoginLoading(this@LoginEcidadaoViewModel)(this) }
                .catch { AtualizacaoLoginError(this@LoginEcidadaoViewModel)(this, it) }
                .collect(AtualizacaoLoginCollector(this@LoginEcidadaoViewModel))
        }
    }

    /**
     * `orEmpty` turns a missing preference into an empty string, so callers never get null back.
     */
    fun getCookie(): String {
       return getStringSharedPreferencesUseCase.invoke("cookie").orEmpty()
    }

    /**
     * A failed login is reported as ERROR_LOGIN, apart from the other failures.
     */
    fun realizarLoginEcidadao(loginRequest: LoginRequest) {
        // Overlapping login calls are not merged. Each writes its loading, error or success state
        // in the order its flow reaches those steps.
        viewModelScope.launch {
            loginEcidadaoUseCase.invoke(loginRequest)
                .flowOn(dispatcher)
                .onStart { RealizarLoginLoadingAction(this@LoginEcidadaoViewModel)(this) }
                .catch { RealizarLoginErrorAction(this@LoginEcidadaoViewModel)(this, it) }
                .collect(RealizarLoginSuccessCollector(this@LoginEcidadaoViewModel))
        }
    }
}
