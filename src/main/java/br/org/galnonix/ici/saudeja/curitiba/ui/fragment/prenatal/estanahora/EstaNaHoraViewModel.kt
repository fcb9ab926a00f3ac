/*
 * Loads the initial contraction-calculation information for a user and saves a Contracao, and
 * reports both through one StateFlow of EstaNaHoraViewState. Each public call launches a coroutine
 * in viewModelScope and runs the use case's flow on the injected dispatcher. At the start of each
 * call the status is set to LOADING. On success the status becomes SUCCESS_INFO or
 * SUCCESS_SALVAR_CONTRACAO and the payload is stored; on failure it becomes ERROR with a message.
 * Both calls write the same state, so when they overlap, whichever emits last sets the status.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.prenatal.Contracao
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarInformacaoInicialCalculoContracaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.SalvarHistoricoDeContracaoUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class EstaNaHoraViewModel(
    private val getInformacoesTelaCalcUseCase: BuscarInformacaoInicialCalculoContracaoUseCase,
    private val salvarHistoricoDeContracaoUseCase: SalvarHistoricoDeContracaoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * The screen starts as EMPTY until one of the calls below changes the status.
     */
    private val _viewState = MutableStateFlow(EstaNaHoraViewState(EstaNaHoraStatus.EMPTY))
    val viewState: StateFlow<EstaNaHoraViewState> = _viewState

    /**
     * Copies the current state, so infoContracao and retornoSalvarContracao from earlier results
     * stay, while the status, message and error flag are replaced.
     */
    private fun handleErrorState(errorMessage: String) {
        _viewState.update { currentState ->
            currentState.copy(
                status = EstaNaHoraStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }
    /**
     * The id is wrapped in a Usuario with only cdUsuario set. flowOn moves only the upstream
     * use-case work to the dispatcher, so the state writes in onStart, catch and collect run in
     * viewModelScope's context.
     */
    fun getInformacoesTelaCalc(cdUsuario: Int) {
        viewModelScope.launch {
            getInformacoesTelaCalcUseCase(
                Usuario(
                    cdUsuario = cdUsuario
                )
            )
                .flowOn(dispatcher)
                .onStart {
                    // Only status changes, so infoContracao and retornoSalvarContracao from an earlier result stay
                    // visible while loading.
                    _viewState.value = _viewState.value.copy(status = EstaNaHoraStatus.LOADING)
                }
                .catch { exception ->
                    handleErrorState(exception.message ?: "Ocorreu um erro ao buscar as informações de contração.")
                }
                .collect { infos ->
                    _viewState.update { currentState ->
                        currentState.copy(
                            status = EstaNaHoraStatus.SUCCESS_INFO,
                            infoContracao = infos
                        )
                    }
                }
        }
    }
    /**
     * Only status goes back to EMPTY. infoContracao, retornoSalvarContracao, errorMessage and showErrorMessage keep their
     * values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = EstaNaHoraStatus.EMPTY)
    }
    /**
     * Uses the same pipeline as getInformacoesTelaCalc. catch handles only upstream exceptions,
     * and after it the flow ends, so no success state follows an error.
     */
    fun salvarDadosContracao(contracao: Contracao) {
        viewModelScope.launch {
            salvarHistoricoDeContracaoUseCase(contracao)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = EstaNaHoraStatus.LOADING)
                }
                .catch { exception ->
                    handleErrorState(exception.message ?: "Ocorreu um erro ao salvar as informações de contração.")
                }
                .collect { response ->
                    _viewState.update { currentState ->
                        currentState.copy(
                            status = EstaNaHoraStatus.SUCCESS_SALVAR_CONTRACAO,
                            retornoSalvarContracao = response
                        )
                    }
                }
        }
    }
}
