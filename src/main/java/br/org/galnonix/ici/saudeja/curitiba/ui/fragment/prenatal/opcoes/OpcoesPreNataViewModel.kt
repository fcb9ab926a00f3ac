/*
 * Fetches three sets of prenatal data for a user (a header, pregnancy follow-up data and
 * dependents) and publishes them through one StateFlow of OpcoesPreNatalViewState. Each loader
 * wraps the user code in a Usuario, collects the use case's flow in viewModelScope with the
 * upstream on the injected dispatcher, and sets status to LOADING at start, to its own SUCCESS
 * value on each emission, or to ERROR through handleErrorState. All loaders write the same state,
 * so if they overlap, status shows whichever write came last, while each data field keeps its
 * value until its own loader replaces it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAcompanhamentoGestacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarCabecalhoMeuPreNatalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesMeuPreNatalUseCase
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
 * dispatcher defaults to Dispatchers.IO and applies only to the use case flows upstream of flowOn,
 * so another dispatcher can be passed in.
 */
class OpcoesPreNataViewModel(
    private val getDependentesMeuPreNatalUseCase: BuscarDependentesMeuPreNatalUseCase,
    private val getDadosAcompanhamentoGestacaoUseCase: BuscarAcompanhamentoGestacaoUseCase,
    private val getCabecalhoMeuPreNatalUseCase: BuscarCabecalhoMeuPreNatalUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    ViewModel() {

    /**
     * Holds status EMPTY at first; every other field takes its default from
     * OpcoesPreNatalViewState.
     */
    private val _viewState = MutableStateFlow(
        OpcoesPreNatalViewState(
            status = OpcoesPreNatalStatus.EMPTY,
        )
    )
    /**
     * Exposes the same flow as read-only, so only this class changes the state.
     */
    val viewState: StateFlow<OpcoesPreNatalViewState> = _viewState

    /**
     * Earlier cabecalho, dadosAcompanhamento and dependentes values stay in the state. Only the
     * status, the message and showErrorMessage change.
     */
    private fun handleErrorState(message: String) {
        // update reapplies the lambda if the state changed in the meantime, so a write by an
        // overlapping loader is not overwritten.
        _viewState.update { currentState ->
            currentState.copy(
                status = OpcoesPreNatalStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    /**
     * Runs onStart, catch and collect in the viewModelScope context, because they sit downstream
     * of flowOn. catch handles failures from the use case flow and from onStart and then ends the
     * flow. A null exception message falls back to the fixed Portuguese text. Each call starts a
     * new collection, and earlier ones are not cancelled.
     */
    fun getCabecalho(cdUsuario: Int) {
        viewModelScope.launch {
            getCabecalhoMeuPreNatalUseCase(
                Usuario(
                    cdUsuario = cdUsuario,
                )
            )
                .flowOn(dispatcher)
                .onStart {
                    // Changes only status, so an earlier errorMessage and a true showErrorMessage
                    // survive into the LOADING state.
                    _viewState.value = _viewState.value.copy(
                        status = OpcoesPreNatalStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(
                        e.message
                            ?: "Ocorreu um erro ao buscar os dados do cabeçalho."
                    )
                }
                .collect { natal ->
                    _viewState.update { currentState ->
                        currentState.copy(
                            status = OpcoesPreNatalStatus.SUCCESS_CABECALHO,
                            cabecalho = natal
                        )
                    }
                }
        }
    }

    /**
     * Follows the same sequence as getCabecalho, but stores each emission in dadosAcompanhamento
     * with status SUCCESS_DADOS_ACOMPANHAMENTO.
     */
    fun getDadosAcompanhamento(cdUsuario: Int) {
        viewModelScope.launch {
            getDadosAcompanhamentoGestacaoUseCase(
                Usuario(
                    cdUsuario = cdUsuario,
                )
            )
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(
                        status = OpcoesPreNatalStatus.LOADING
                    )
                }
                .catch { e ->
                    handleErrorState(
                        e.message
                            ?: "Ocorreu um erro ao buscar os dados de acompanhamento."
                    )
                }
                .collect { gestacao ->
                    _viewState.update { currentState ->
                        currentState.copy(
                            status = OpcoesPreNatalStatus.SUCCESS_DADOS_ACOMPANHAMENTO,
                            dadosAcompanhamento = gestacao
                        )
                    }
                }
        }
    }

    /**
     * Follows the same sequence as getCabecalho, but stores each emission in dependentes with
     * status SUCCESS_DEPENDENTES_PRE_NATAL.
     */
    fun getDependentesPreNatal(cdUsuario: Int) {
        viewModelScope.launch {
            getDependentesMeuPreNatalUseCase(
                Usuario(
                    cdUsuario = cdUsuario,
                )
            ).flowOn(dispatcher).onStart {
                _viewState.value = _viewState.value.copy(
                    status = OpcoesPreNatalStatus.LOADING
                )
            }
                .catch { e ->
                    handleErrorState(
                        e.message
                            ?: "Ocorreu um erro ao buscar os dependentes do pré-natal."
                    )
                }.collect { dependente ->
                    _viewState.update { currentState ->
                        currentState.copy(
                            status = OpcoesPreNatalStatus.SUCCESS_DEPENDENTES_PRE_NATAL,
                            dependentes = dependente
                        )
                    }
                }
        }
    }


    /**
     * Only status returns to EMPTY. showErrorMessage, errorMessage and the loaded data keep their
     * values.
     */
    fun resetViewState() {
        // Any later emission from a loader that is still collecting sets status away from EMPTY
        // again.
        _viewState.value = _viewState.value.copy(
            status = OpcoesPreNatalStatus.EMPTY
        )
    }
}
