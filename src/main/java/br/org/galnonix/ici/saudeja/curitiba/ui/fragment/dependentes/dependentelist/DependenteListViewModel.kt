/*
 * Backs the dependants list screen by turning four use-case flows (unlink, link, list dependants,
 * fetch the ECidadao login URL) into one observable view state. Each public action launches a
 * coroutine in viewModelScope and runs its use-case flow on the injected dispatcher. Before that
 * flow starts, the action sets LOADING. Each emitted value sets a matching SUCCESS_* status and
 * stores its payload, while an upstream exception is routed to handleErrorState. All actions write
 * to the same state, so when calls overlap, the last write decides the status that observers see.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetEnderecoLoginUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.DesvincularDependenteUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.SalvarDependenteUsuarioUseCase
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
 * The dispatcher defaults to Dispatchers.IO and is injectable, so a test can pass its own
 * dispatcher to control where the use-case flows run.
 */
class DependenteListViewModel(
    private val salvarDependenteUsuarioUseCase: SalvarDependenteUsuarioUseCase,
    private val desvincularDependenteUseCase: DesvincularDependenteUseCase,
    private val getDependentesUsuarioUseCase: BuscarDependentesUseCase,
    private val getUrlEcidadaoUseCase: GetEnderecoLoginUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Single source of truth for the screen, starting as EMPTY. Every write below goes through
     * copy, so fields not named in that write keep their previous values.
     */
    private val _viewState = MutableStateFlow(
        value =
        DependenteListViewState(
            status = DependenteListStatus.EMPTY
        )
    )
    /**
     * Read-only view of the state, so only this class can change it.
     */
    val viewState: StateFlow<DependenteListViewState> = _viewState


    private fun handleErrorState(errorMessage: String) {
        // update retries its lambda until the change is applied atomically. It keeps any fields
        // the error does not touch, such as an earlier list of dependants.
        _viewState.update { currentState ->
            currentState.copy(
                status = DependenteListStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    /**
     * Desvincula um dependente do usuário.
     *
     * @param dependente o usuário dependente a ser desvinculado
     */
    fun desvincularDependenteUsuario(dependente: UsuarioDependente) {
        viewModelScope.launch {
            // flowOn moves only the upstream use-case work to the dispatcher. onStart, catch and
            // collect stay on the viewModelScope context.
            desvincularDependenteUseCase(dependente)
                .flowOn(dispatcher)
                .onStart {
                    // Runs before the use case's first emission, so observers see LOADING while
                    // the request is in flight.
                    _viewState.value = _viewState.value.copy(
                        status = DependenteListStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao desvincular o dependente.")
                }
                .collect { retorno ->
                    _viewState.value = _viewState.value.copy(
                        status = DependenteListStatus.SUCCESS_DESVINCULO,
                        retornoDesvinculo = retorno
                    )
                }
        }
    }

    /**
     * Vincula um dependente ao usuário.
     *
     * @param dependente o usuário dependente a ser vinculado
     */
    fun vincularDependenteUsuario(dependente: UsuarioDependente) {
        viewModelScope.launch {
            // This uses the same pipeline as unlinking, but the result goes to retornoVinculo with
            // SUCCESS_VINCULO.
            salvarDependenteUsuarioUseCase(dependente)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = DependenteListStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(e.message ?: "Ocorreu um erro ao vincular o dependente.")
                }
                .collect { retorno ->
                    _viewState.value = _viewState.value.copy(
                        status = DependenteListStatus.SUCCESS_VINCULO,
                        retornoVinculo = retorno
                    )
                }
        }
    }

    /**
     * Recupera todos os dependentes associados a um usuário.
     *
     * @param cdUsuario o código do usuário
     */
    fun getDependentesUsuario(cdUsuario: Int) {
        viewModelScope.launch {
            // The use case receives a Usuario built with only cdUsuario set.
            getDependentesUsuarioUseCase(
                Usuario(
                    cdUsuario = cdUsuario
                )
            ).flowOn(dispatcher)
                .onStart {
                    // Previous listaDependentes stays in the state while loading, because only
                    // status is replaced here.
                    _viewState.value = _viewState.value.copy(
                        status = DependenteListStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao buscar os dependentes do usuário."
                    )
                }
                .collect { dependentes ->
                    _viewState.value = _viewState.value.copy(
                        status = DependenteListStatus.SUCCESS_LISTA_DEPENDENTES,
                        listaDependentes = dependentes
                    )
                }
        }
    }

    /**
     * Recupera a URL para acessar o serviço ECidadao.
     */
    fun getUrlEcidadao() {
        viewModelScope.launch {
            // catch handles only upstream failures; an exception raised inside collect would not
            // reach it. A null exception message falls back to the fixed Portuguese text.
            getUrlEcidadaoUseCase()
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = DependenteListStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao buscar a URL do ECidadão."
                    )
                }
                .collect { linkLogin ->
                    _viewState.value = _viewState.value.copy(
                        status = DependenteListStatus.SUCCESS_URL_ECIDADAO,
                        urlEcidadao = linkLogin
                    )
                }
        }
    }

    /**
     * Define o estado da listagem de dependentes como vazio.
     */
    fun setEmptyState() {
        // Resets only the status. The list, the URL and both return fields keep their last values,
        // and so do errorMessage and showErrorMessage.
        _viewState.value = _viewState.value.copy(
            status = DependenteListStatus.EMPTY
        )
    }
}
