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
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Dispatcher defaults to Dispatchers.IO and is a constructor parameter so callers can swap it, for
 * example in tests.
 */
class AtualizacaoLoginViewModel(
    private val getDeficienciasUseCase: GetDeficienciasUseCase,
    private val getEscolaridadesUseCase: GetEscolaridadesUseCase,
    private val getIdentidadesDeGeneroUseCase: GetIdentidadesDeGeneroUseCase,
    private val getOrientacoesSexuaisUseCase: GetOrientacoesSexuaisUseCase,
    private val atualizarDeficienciasUseCase: AtualizarDeficienciasUseCase,
    private val atualizarEscolaridadeUseCase: AtualizarEscolaridadeUseCase,
    private val atualizarFrequentaEscolaOuCrecheUseCase: AtualizarFrequentaEscolaOuCrecheUseCase,
    private val atualizarIdentidadeDeGeneroUseCase: AtualizarIdentidadeGeneroUseCase,
    private val atualizarOrientacaoSexualUseCase: AtualizarOrientacaoSexualUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * One shared state holds status plus the fetched lists; every write copies the current value,
     * so fields not named in a copy keep their earlier values.
     */
    private val _viewState =
        MutableStateFlow(
            AtualizacaoLoginViewState(
                status = AtualizacaoLoginStatus.EMPTY
            )
        )
    /**
     * Read-only view of the state, so only this class can change it.
     */
    val viewState: StateFlow<AtualizacaoLoginViewState> = _viewState

    /**
     * Sends all five updates for one user at once and reports SUCCESS_ATUALIZACAO_COMPLETA only
     * after every one has finished.
     */
    fun atualizarTudo(
        cdUsuario: Int,
        deficienciasRequest: DeficienciasRequest,
        escolaridadeRequest: EscolaridadeRequest,
        frequentaEscolaRequest: FrequentaEscolaCrecheRequest,
        identidadeGeneroRequest: IdentidadeGeneroRequest,
        orientacaoSexualRequest: OrientacaoSexualRequest
    ) {
        // Status turns LOADING before any request starts, on the viewModelScope thread rather than
        // on the dispatcher.
        viewModelScope.launch {
            _viewState.value = _viewState.value.copy(
                status = AtualizacaoLoginStatus.LOADING
            )
            try {

                // Inside this scope a failure in one async child cancels the other four and is
                // rethrown here, so it reaches the catch below.
                coroutineScope {

                    withContext(dispatcher) {
                        // catch { throw it } passes an upstream error on unchanged, and the empty
                        // collect() just runs the flow for its side effects.
                        val atualizarDeficiencias = async {
                            atualizarDeficienciasUseCase.invoke(
                                request = deficienciasRequest,
                                cdUsuario = cdUsuario
                            )
                                .catch { throw it }
                                .collect()
                        }
                        val atualizarEscolaridade = async {
                            atualizarEscolaridadeUseCase.invoke(
                                request = escolaridadeRequest,
                                cdUsuario = cdUsuario
                            )
                                .catch { throw it }
                                .collect()
                        }
                        val atualizarFrequentaEscolaOuCreche = async {
                            atualizarFrequentaEscolaOuCrecheUseCase.invoke(
                                request = frequentaEscolaRequest,
                                cdUsuario = cdUsuario
                            )
                                .catch { throw it }
                                .collect()
                        }
                        val atualizarIdentidadeDeGenero = async {
                            atualizarIdentidadeDeGeneroUseCase.invoke(
                                request = identidadeGeneroRequest,
                                cdUsuario = cdUsuario
                            )
                                .catch { throw it }
                                .collect()
                        }
                        val atualizarOrientacaoSexual = async {
                            atualizarOrientacaoSexualUseCase.invoke(
                                request = orientacaoSexualRequest,
                                cdUsuario = cdUsuario
                            )
                                .catch { throw it }
                                .collect()
                        }
                        val responses = listOf(
                            atualizarDeficiencias,
                            atualizarEscolaridade,
                            atualizarFrequentaEscolaOuCreche,
                            atualizarIdentidadeDeGenero,
                            atualizarOrientacaoSexual
                        )
                        // Suspends until all five finish, or throws the first failure; the result
                        // values are not used.
                        responses.awaitAll()
                    }
                }

                // Runs only when no update threw, so a partial save never shows as success.
                _viewState.value = _viewState.value.copy(
                    status = AtualizacaoLoginStatus.SUCCESS_ATUALIZACAO_COMPLETA
                )
            } catch (e: Exception) {
                // A null exception message falls back to a fixed text, so messageError is never
                // set to null here.
                handleErrorState(
                    e.message ?: "Erro ao atualizar informações."
                )
            }
        }
    }

    fun getDeficiencias() {
        viewModelScope.launch {
            // flowOn moves only the use case's upstream work to the dispatcher; onEach and catch
            // below run in viewModelScope.
            getDeficienciasUseCase.invoke()
                .flowOn(dispatcher)
                .onEach {
                    // Each emission replaces the status, so when several fetches run together the
                    // last one to emit sets the status, while each list field is kept.
                    _viewState.value =
                        _viewState.value.copy(
                            status = AtualizacaoLoginStatus.SUCCESS_DEFICIENCIA,
                            deficiencias = it,
                        )
                }
                .catch {
                    handleErrorState(it.message ?: "Falha ao obter deficiências.")
                }
                .collect(
                    FlowCollector {

                    }
                )
        }
    }

    fun getEscolaridades() {
        viewModelScope.launch {
            getEscolaridadesUseCase.invoke()
                .flowOn(dispatcher)
                .onEach {
                    _viewState.value =
                        _viewState.value.copy(
                            status = AtualizacaoLoginStatus.SUCCESS_ESCOLARIDADE,
                            escolaridades = it,
                        )
                }
                .catch {
                    handleErrorState(it.message ?: "Falha ao obter escolaridades.")
                }
                .collect {
                }
        }
    }

    fun getIdentidadesGenero() {
        viewModelScope.launch {
            getIdentidadesDeGeneroUseCase.invoke()
                .flowOn(dispatcher)
                .onEach {
                    _viewState.value =
                        _viewState.value.copy(
                            status = AtualizacaoLoginStatus.SUCCESS_IDENTIDADE_GENERO,
                            identidadesGenero = it
                        )
                }
                .catch {
                    handleErrorState(it.message ?: "Falha ao obter identidades de gênero.")
                }
                .collect {
                }
        }
    }

    fun getOrientacoesSexuais() {
        viewModelScope.launch {
            getOrientacoesSexuaisUseCase.invoke()
                .flowOn(dispatcher)
                .onEach {
                    _viewState.value =
                        _viewState.value.copy(
                            status = AtualizacaoLoginStatus.SUCCESS_ORIENTACAO_SEXUAL,
                            orientacoesSexuais = it
                        )
                }
                .catch {
                    handleErrorState(it.message ?: "Falha ao obter orientações sexuais.")
                }
                .collect{

                }
        }
    }


    private fun handleErrorState(
        errorMessage: String
    ) {
        // update applies the copy atomically, unlike the value = value.copy writes elsewhere.
        _viewState.update { currentState ->
            currentState.copy(
                status = AtualizacaoLoginStatus.ERROR,
                messageError = errorMessage,
                showError = true
            )

        }
    }

    /**
     * Resets only the status; the lists, messageError and showError keep their last values.
     */
    fun setEmptyState() {
        _viewState.value = _viewState.value.copy(
            status = AtualizacaoLoginStatus.EMPTY
        )
    }
}
