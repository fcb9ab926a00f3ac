/*
 * Loads four option lists through use case flows and sends up to five update requests for one
 * user, keeping all screen state in one StateFlow. Each get method launches a coroutine that runs
 * its use case flow on the injected dispatcher, runs a start handler, sends upstream errors to an
 * error handler and passes each emitted value to a collector object built around this ViewModel.
 * atualizarTudo moves the status from LOADING to either SUCCESS_ATUALIZACAO_COMPLETA or ERROR.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualRequest
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarDeficienciasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarEscolaridadeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarFrequentaEscolaOuCrecheUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarIdentidadeGeneroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarOrientacaoSexualUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetDeficienciasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetEscolaridadesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetIdentidadesDeGeneroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetOrientacoesSexuaisUseCase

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
 * dispatcher defaults to Dispatchers.IO, and in this class it is applied only through flowOn in
 * the four get methods. The update use cases, the dispatcher and _viewState are internal, so code
 * in the same module can reach them.
 */
class AtualizacaoLoginViewModel(
    private val getDeficienciasUseCase: GetDeficienciasUseCase,
    private val getEscolaridadesUseCase: GetEscolaridadesUseCase,
    private val getIdentidadesDeGeneroUseCase: GetIdentidadesDeGeneroUseCase,
    private val getOrientacoesSexuaisUseCase: GetOrientacoesSexuaisUseCase,
    internal val atualizarDeficienciasUseCase: AtualizarDeficienciasUseCase,
    internal val atualizarEscolaridadeUseCase: AtualizarEscolaridadeUseCase,
    internal val atualizarFrequentaEscolaOuCrecheUseCase: AtualizarFrequentaEscolaOuCrecheUseCase,
    internal val atualizarIdentidadeDeGeneroUseCase: AtualizarIdentidadeGeneroUseCase,
    internal val atualizarOrientacaoSexualUseCase: AtualizarOrientacaoSexualUseCase,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Starts at EMPTY. Every write copies the current state, so fields not named in a write keep
     * their values.
     */
    internal val _viewState =
        MutableStateFlow(
            AtualizacaoLoginViewState(
                status = AtualizacaoLoginStatus.EMPTY
            )
        )
    /**
     * Read-only view of the same flow. Because it is a StateFlow, a new value equal to the current
     * one is skipped, so assigning an unchanged state emits nothing to observers.
     */
    val viewState: StateFlow<AtualizacaoLoginViewState> = _viewState

    /**
     * Sends the updates for one user at once and reports SUCCESS_ATUALIZACAO_COMPLETA only after
     * every one has finished. A null request is not sent.
     */
    fun atualizarTudo(
        cdUsuario: Int,
        deficienciasRequest: DeficienciasRequest?,
        escolaridadeRequest: EscolaridadeRequest?,
        frequentaEscolaRequest: FrequentaEscolaCrecheRequest?,
        identidadeGeneroRequest: IdentidadeGeneroRequest?,
        orientacaoSexualRequest: OrientacaoSexualRequest?
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so LOADING is published before any
            // update request begins.
            _viewState.value = _viewState.value.copy(
                status = AtualizacaoLoginStatus.LOADING
            )
            try {
                // One update per non-null request, all at once; the first failure cancels the
                // others and is rethrown here, so it reaches the catch below.
                atualizarTudoBloco(
                    deficienciasRequest,
                    escolaridadeRequest,
                    frequentaEscolaRequest,
                    identidadeGeneroRequest,
                    orientacaoSexualRequest,
                    cdUsuario
                )

                // Reached only when atualizarTudoBloco returns without throwing. Only the status
                // is replaced, so lists loaded earlier stay in the state.
                _viewState.value = _viewState.value.copy(
                    status = AtualizacaoLoginStatus.SUCCESS_ATUALIZACAO_COMPLETA
                )
            } catch (e: Exception) {
                // A null exception message falls back to a fixed text, so errorMessage is never
                // set to null here.
                handleErrorState(
                    e.message ?: "Erro ao atualizar informações."
                )
            }
        }
    }

    /**
     * Each call starts a new, independent collection. Calling it again while one is running leaves
     * both running, and both write to the state.
     */
    fun getDeficiencias() {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream work to the dispatcher; onStart, catch
            // and the collector run in viewModelScope.
            getDeficienciasUseCase.invoke()
                .flowOn(dispatcher)
                .onStart { iniciarCarregamentoDeficiencias() }
                .catch { tratarErroDeficiencias(it) }
                .collect(DeficienciasCollector(this@AtualizacaoLoginViewModel))
        }
    }

    fun getEscolaridades() {
        viewModelScope.launch {
            // catch only sees exceptions from upstream and from onStart. An exception thrown
            // inside the collector bypasses tratarErroEscolaridades and propagates out of collect
            // instead.
            getEscolaridadesUseCase.invoke()
                .flowOn(dispatcher)
                .onStart { iniciarCarregamentoEscolaridades() }
                .catch { tratarErroEscolaridades(it) }
                .collect(EscolaridadesCollector(this@AtualizacaoLoginViewModel))
        }
    }

    fun getIdentidadesGenero() {
        viewModelScope.launch {
            // Unlike the two methods above, the start and error handlers here receive the flow's
            // collector (this inside onStart and catch) rather than being called without it, so
            // they can emit values into the same collection.
            getIdentidadesDeGeneroUseCase.invoke()
                .flowOn(dispatcher)
                .onStart { getIdentidadesGeneroOnStart(this) }
                .catch { getIdentidadesGeneroOnCatch(this, it) }
                .collect(GetIdentidadesGeneroCollector(this@AtualizacaoLoginViewModel))
        }
    }

    fun getOrientacoesSexuais() {
        viewModelScope.launch {
            // Same shape as getIdentidadesGenero, with its own handlers and collector. None of the
            // four get methods waits for another, so they can run at the same time.
            getOrientacoesSexuaisUseCase.invoke()
                .flowOn(dispatcher)
                .onStart { getOrientacoesSexuaisOnStart(this) }
                .catch { getOrientacoesSexuaisOnCatch(this, it) }
                .collect(GetOrientacoesSexuaisCollector(this@AtualizacaoLoginViewModel))
        }
    }


    internal fun handleErrorState(
        errorMessage: String
    ) {
        // update applies the change against the latest state and retries if another write lands in
        // between, so that write is not overwritten by a stale copy. Lists already loaded stay in
        // place.
        _viewState.update { currentState ->
            currentState.copy(
                status = AtualizacaoLoginStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )

        }
    }

    /**
     * Resets only the status; the lists, errorMessage and showErrorMessage keep their last values.
     */
    fun setEmptyState() {
        // StateFlow drops equal values, so returning to EMPTY means a later ERROR carrying the
        // same message still differs from the current state and is emitted again.
        _viewState.value = _viewState.value.copy(
            status = AtualizacaoLoginStatus.EMPTY
        )
    }
}
