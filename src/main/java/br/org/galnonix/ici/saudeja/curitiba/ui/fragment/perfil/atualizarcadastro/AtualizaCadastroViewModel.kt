package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizarUsuarioEcidadao
import br.org.galnonix.ici.saudeja.domain.usecase.usuarioecidadao.AtualizarInformacoesUseCase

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
 * ViewModel class responsible for managing the state and logic of the user registration update feature.
 *
 * @property atualizarInformacoesUseCase The use case to handle the update of user information.
 * @property dispatcher The dispatcher for handling coroutine operations. Defaults to [Dispatchers.IO].
 */

class AtualizaCadastroViewModel(
    private val atualizarInformacoesUseCase: AtualizarInformacoesUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): ViewModel() {

    private val _viewState: MutableStateFlow<AtualizaCadastroViewState> = MutableStateFlow(
        AtualizaCadastroViewState(AtualizaCadastroStatus.EMPTY))

    val viewState: StateFlow<AtualizaCadastroViewState> = _viewState
    private fun handleErrorState(mensagem: String) {
        // update applies the copy atomically, so a concurrent status change is not lost.
        _viewState.update {
            it.copy(
                status = AtualizaCadastroStatus.ERROR,
                errorMessage = mensagem,
                showErrorMessage = true
            )
        }
    }

    /**
     * Each call starts a new collection, and earlier ones are not cancelled, so overlapping calls
     * can each overwrite status.
     */
    fun atualizarInformacoes(atualizacao: AtualizarUsuarioEcidadao) {
        viewModelScope.launch() {
            // flowOn moves only the use case's flow onto the dispatcher, while onStart, catch and
            // collect run in viewModelScope. catch handles failures from the use case and onStart,
            // but not from collect. Every emitted value sets SUCCESS_ATUALIZACAO.
            atualizarInformacoesUseCase.invoke(atualizacao)
                .flowOn(dispatcher)
                .onStart {
                    // Atualiza visualmente a tela
                    _viewState.value = _viewState.value.copy(status = AtualizaCadastroStatus.LOADING)

                }
                .catch {
                    // Caso não consiga atualizar o usuário, atualiza o estado da tela de erro
                    handleErrorState(
                        it.message ?: "Ocorreu um erro ao atualizar as informações do usuário."
                    )
                }
                .collect {
                    // Caso tenha sucesso, atualiza o estado da tela para sucesso
                    _viewState.update { viewState ->
                        viewState.copy(
                            status = AtualizaCadastroStatus.SUCCESS_ATUALIZACAO
                        )
                    }
                }
        }
    }

    fun resetViewState() {
        // Only status is reset, so errorMessage and showErrorMessage keep their last values.
        _viewState.value = _viewState.value.copy(status = AtualizaCadastroStatus.EMPTY)
    }
}
