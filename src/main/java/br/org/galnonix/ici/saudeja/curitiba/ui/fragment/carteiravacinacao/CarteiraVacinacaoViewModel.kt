/*
 * Holds the state of the vaccination card screen and fills it from six use-case flows, three that
 * load vaccine lists for a user and three that return document URLs. Every call launches a
 * coroutine in viewModelScope that runs the use-case flow on the injected dispatcher. The call
 * sets status to LOADING when collection starts, then writes each emission or a failure into one
 * shared CarteiraVacinacaoViewState. The UI reads viewState and can put status back to EMPTY
 * through setEmptyState.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.EMPTY
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.ERROR
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.LOADING
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.SUCCESS_APLICADAS
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.SUCCESS_EM_ATRASO
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.SUCCESS_PROXIMAS_VACINAS
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.SUCCESS_URL_CARTEIRA
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.SUCCESS_URL_CARTEIRA_NACIONAL
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoStatus.SUCCESS_URL_CERTIFICADO_COVID
import br.org.galnonix.ici.saudeja.domain.model.common.request.UsuarioRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.BuscarProximasVacinasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.BuscarVacinasAplicadasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.BuscarVacinasEmAtrasoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.GerarCarteiraNacionalDeVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.GerarCarteiraVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.BuscarUrlCertificadoDigitalUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to Dispatchers.IO but is a constructor parameter, so callers can pass
 * any other CoroutineDispatcher.
 */
class CarteiraVacinacaoViewModel(
    private val getProximasVacinasUseCase: BuscarProximasVacinasUseCase,
    private val getVacinasEmAtrasoUseCase: BuscarVacinasEmAtrasoUseCase,
    private val getVacinasAplicadasUseCase: BuscarVacinasAplicadasUseCase,
    private val gerarCarteiraVacinacaoUseCase: GerarCarteiraVacinacaoUseCase,
    private val gerarCarteiraNacionalDeVacinacaoUseCase: GerarCarteiraNacionalDeVacinacaoUseCase,
    private val buscarUrlCertificadoDigitalUseCase: BuscarUrlCertificadoDigitalUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * All six loaders share this one state. status shows only the most recent transition,
     * whichever call made it, except that the three list loads, whose tabs share one list, each
     * cancel the one before: a late answer for a person or tab no longer chosen is dropped. Every
     * write copies the previous value, so results from earlier calls stay in their own fields.
     */
    private val _viewState = MutableStateFlow(CarteiraVacinacaoViewState(status = EMPTY))
    /**
     * This is a read-only view of _viewState, so only this class can change the state.
     */
    val viewState: StateFlow<CarteiraVacinacaoViewState> = _viewState

    /**
     * This is the job of the latest list load. It is null until one of the three list loaders
     * runs. The URL calls never assign it, so they are never cancelled here and may overlap each
     * other and a list load.
     */
    private var carga: Job? = null

    /**
     * update applies the copy atomically and keeps every other field, so lists and URLs from
     * earlier calls survive an error. Only status and the two error fields change.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update {
            it.copy(
                status = ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    /**
     * This call takes no user code and hands no argument to its use case. Each emission overwrites
     * retornoCarteiraNacional and sets status again, so only the last URL stays.
     */
    fun gerarCarteiraNacionalDeVacinacao() {
        viewModelScope.launch {
            // flowOn moves only the upstream use-case flow to the dispatcher, while onStart, catch
            // and collect run in viewModelScope. Because catch comes after onStart, it also
            // handles a throw from onStart, but not a throw from the collect block. A null
            // exception message falls back to the fixed text.
            gerarCarteiraNacionalDeVacinacaoUseCase.invoke()
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = LOADING) }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao gerar a carteira nacional de vacinação."
                    )
                }
                .collect { url ->
                    _viewState.value = _viewState.value.copy(
                        status = SUCCESS_URL_CARTEIRA_NACIONAL,
                        retornoCarteiraNacional = url
                    )
                }
        }
    }

    fun gerarCarteiraVacinacao(cdUsuario: Int) {
        viewModelScope.launch {
            // A Usuario is built with only cdUsuario set, and that is all the use case receives
            // from this screen.
            val usuario = Usuario(cdUsuario = cdUsuario)

            gerarCarteiraVacinacaoUseCase.invoke(usuario)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = LOADING) }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao gerar a carteira de vacinação."
                    )
                }
                .collect { url ->
                    _viewState.value = _viewState.value.copy(
                        status = SUCCESS_URL_CARTEIRA,
                        retornoCarteiraVacinacao = url
                    )
                }
        }
    }

    fun getCertificadoDigitalCovid(cdUsuario: Int) {
        viewModelScope.launch {
            // Unlike the card loaders, this call wraps the code in a UsuarioRequest instead of a
            // Usuario.
            buscarUrlCertificadoDigitalUseCase.invoke(UsuarioRequest(cdUsuario))
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = LOADING) }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao gerar a o certificado."
                    )
                }
                .collect { url ->
                    _viewState.value = _viewState.value.copy(
                        status = SUCCESS_URL_CERTIFICADO_COVID,
                        retornoCertificadoDigital = url
                    )
                }
        }
    }

    fun getProximasVacinas(cdUsuario: Int) {
        // ?.cancel() does nothing on the first call, when carga is null. Otherwise it stops the
        // previous list load before the new one is launched. Flow's catch lets cancellation
        // through, so a cancelled load never writes ERROR.
        carga?.cancel()
        carga = viewModelScope.launch {
            val usuario = Usuario(cdUsuario = cdUsuario)

            getProximasVacinasUseCase.invoke(usuario)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = LOADING) }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao buscar as próximas vacinas."
                    )
                }
                .collect { vacina ->
                    _viewState.value = _viewState.value.copy(
                        status = SUCCESS_PROXIMAS_VACINAS,
                        proximasVacinas = vacina
                    )
                }
        }
    }

    /**
     * Example: calling getProximasVacinas(7) and then this method before the first answers cancels
     * the first job. status ends as SUCCESS_APLICADAS, and proximasVacinas keeps whatever it held
     * before.
     */
    fun getVacinasAplicadasUseCase(cdUsuario: Int) {
        carga?.cancel()
        carga = viewModelScope.launch {
            val usuario = Usuario(cdUsuario = cdUsuario)

            getVacinasAplicadasUseCase.invoke(usuario)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = LOADING) }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao buscar as vacinas aplicadas."
                    )
                }
                .collect { aplicadas ->
                    _viewState.value = _viewState.value.copy(
                        status = SUCCESS_APLICADAS,
                        vacinasAplicadas = aplicadas
                    )
                }
        }
    }

    /**
     * This follows the same cancel-then-launch rule through carga. Results go to vacinasEmAtraso
     * under SUCCESS_EM_ATRASO.
     */
    fun getVacinasEmAtraso(cdUsuario: Int) {
        carga?.cancel()
        carga = viewModelScope.launch {
            val usuario = Usuario(cdUsuario = cdUsuario)

            getVacinasEmAtrasoUseCase.invoke(usuario)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = LOADING) }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao buscar as vacinas em atraso."
                    )
                }
                .collect { vacina ->
                    _viewState.value = _viewState.value.copy(
                        status = SUCCESS_EM_ATRASO,
                        vacinasEmAtraso = vacina
                    )
                }
        }
    }

    /**
     * Only status returns to EMPTY, so URLs, lists, errorMessage and showErrorMessage keep their
     * values. The method does not cancel carga, so a list load still running can replace EMPTY
     * when it emits.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(status = EMPTY)
    }
}
