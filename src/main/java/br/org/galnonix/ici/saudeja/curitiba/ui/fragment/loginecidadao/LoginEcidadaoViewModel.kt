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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each public action starts a coroutine in viewModelScope, which is cancelled when the ViewModel
 * is cleared. Use-case results are never stored: the view only sees status, message and hasError.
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
    private val setObjectListSharedPreferencesUseCase: SetObjectListSharedPreferencesUseCase,
    private val getAtualizacaoLoginUseCase: GetAtualizacaoLoginUseCase,
    private val getStringSharedPreferencesUseCase: GetStringSharedPreferencesUseCase,
    private val setStringSharedPreferencesUseCase: SetStringSharedPreferencesUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * StateFlow skips a value equal to the current one, so a second SUCCESS in a row emits nothing
     * until status is moved off SUCCESS.
     */
    private val _viewState = MutableStateFlow(LoginEcidadaoViewState(status = EcidadaoStatus.EMPTY))
    val viewState: StateFlow<LoginEcidadaoViewState> = _viewState
    private fun getDependentesUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            // onEach and catch are empty here, so an upstream error ends the flow without touching
            // state, and hasError is not cleared.
            getDependentesUseCase(Usuario(cdUsuario = cdUsuario)).flowOn(dispatcher)
                .onEach { }
                .catch { }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }

    /**
     * message is kept until the next call here replaces it. Later successes only reset hasError.
     */
    private fun handleErrorState(message: String, status: EcidadaoStatus) {
        _viewState.update {
            it.copy(
                status = status,
                message = message,
                hasError = true
            )
        }
    }

    /**
     * Only status changes. hasError and message keep their last values.
     */
    fun resetErrorState() {
        _viewState.value =
            _viewState.value.copy(status = EcidadaoStatus.EMPTY)
    }

    /**
     * flowOn moves just the use-case flow onto dispatcher. onEach, catch and collect run in
     * viewModelScope's context. onEach clears hasError before collect sets SUCCESS for the same
     * emission. catch only sees upstream errors, not errors thrown in collect. A flow that
     * finishes without emitting leaves state unchanged.
     */
    fun atualizarEnderecoDomicilio(cdUsuario: Int, atualizacao: AtualizacaoDomicilio) {
        viewModelScope.launch {
            atualizarEnderecoDomicilioUsuarioUseCase.invoke(cdUsuario, atualizacao)
                .flowOn(dispatcher)
                .onEach { _viewState.update { state -> state.copy(hasError = false) } }
                .catch { error -> handleErrorState(error.message.orEmpty(), EcidadaoStatus.ERROR) }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }

    fun atualizarInfoSexo(cdUsuario: Int, sexo: String) {
        viewModelScope.launch {
            atualizarInformacaoSexoUseCase.invoke(cdUsuario, DivergenciaSexo(sexo))
                .flowOn(dispatcher)
                .onEach { _viewState.update { state -> state.copy(hasError = false) } }
                .catch { error -> handleErrorState(error.message.orEmpty(), EcidadaoStatus.ERROR) }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }

    /**
     * Null codes go into AtualizacaoRacaCor as they are, with no check here.
     */
    fun atualizarRacaCor(cdUsuario: Int, cdRacaCor: Int?, cdEtnia: Int?) {
        viewModelScope.launch {
            atualizaRacaCorUseCase.invoke(cdUsuario, AtualizacaoRacaCor(cdRacaCor, cdEtnia))
                .flowOn(dispatcher)
                .onEach { _viewState.update { state -> state.copy(hasError = false) } }
                .catch { error -> handleErrorState(error.message.orEmpty(), EcidadaoStatus.ERROR) }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }

    /**
     * nrCep is passed as received, with no formatting or validation here.
     */
    fun buscarEnderecoEUnidadeSaude(nrCep: String, nrResidencia: Long) {
        viewModelScope.launch {
            buscarEnderecoEUnidadeSaudeUseCase.invoke(CadastroUsuario(nrCep, nrResidencia))
                .flowOn(dispatcher)
                .onEach { _viewState.update { state -> state.copy(hasError = false) } }
                .catch { error -> handleErrorState(error.message.orEmpty(), EcidadaoStatus.ERROR) }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }

    fun buscarInformacaoUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            buscarInformacaoUsuarioUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onEach { _viewState.update { state -> state.copy(hasError = false) } }
                .catch { error -> handleErrorState(error.message.orEmpty(), EcidadaoStatus.ERROR) }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }

    fun buscarRacaCor() {
        viewModelScope.launch {
            buscarListaRacaCorUseCase.invoke()
                .flowOn(dispatcher)
                .onEach { _viewState.update { state -> state.copy(hasError = false) } }
                .catch { error -> handleErrorState(error.message.orEmpty(), EcidadaoStatus.ERROR) }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }

    /**
     * Writes under the same "cookie" key that getCookie reads, so the two keys must stay equal.
     */
    fun clearCookie() {
        setStringSharedPreferencesUseCase.invoke("cookie", "")
    }

    fun getAtualizacaoLogin(cdUsuario: Int) {
        viewModelScope.launch {
            getAtualizacaoLoginUseCase(cdUsuario)
                .flowOn(dispatcher)
                .onEach { _viewState.update { state -> state.copy(hasError = false) } }
                .catch { error -> handleErrorState(error.message.orEmpty(), EcidadaoStatus.ERROR) }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }

    /**
     * Runs synchronously on the caller's thread, not on dispatcher.
     */
    fun getCookie(): String {
       return getStringSharedPreferencesUseCase.invoke("cookie")
    }

    /**
     * The login response is not kept here. Callers only learn SUCCESS or ERROR, and the error
     * message comes from the exception or is empty.
     */
    fun realizarLoginEcidadao(loginRequest: LoginRequest) {
        viewModelScope.launch {
            loginEcidadaoUseCase.invoke(loginRequest)
                .flowOn(dispatcher)
                .onEach { _viewState.update { state -> state.copy(hasError = false) } }
                .catch { error -> handleErrorState(error.message.orEmpty(), EcidadaoStatus.ERROR) }
                .collect { _viewState.update { state -> state.copy(status = EcidadaoStatus.SUCCESS) } }
        }
    }
}
