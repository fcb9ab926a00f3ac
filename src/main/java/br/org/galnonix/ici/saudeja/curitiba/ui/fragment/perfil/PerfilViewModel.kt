/*
 * Holds the profile screen's state in one StateFlow and changes it through three operations:
 * fetching an update for a user, fetching a user's information and saving an edit. Each operation
 * starts a coroutine in viewModelScope and collects a use-case Flow. It sets LOADING when the flow
 * starts, a SUCCESS status for each value received and ERROR with a message on failure. All
 * operations write the same state, so the last write wins, and resetViewState sets the status back
 * to EMPTY once an observer has handled it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuarios.UsuarioEdicao
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarInformacaoUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarioecidadao.BuscarAtualizacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.SalvarEdicaoUsuarioUseCase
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
 * The use cases are called as functions, and each returns a Flow; the dispatcher decides where
 * those flows run, is Dispatchers.IO unless another is passed, and can be swapped in tests.
 */
class PerfilViewModel(
    private val salvarEdicaoUsuarioUseCase: SalvarEdicaoUsuarioUseCase,
    private val buscarInformacaoUsuarioUseCase: BuscarInformacaoUsuarioUseCase,
    private val buscarAtualizacaoUseCase: BuscarAtualizacaoUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * The state starts as EMPTY with no data or error, so observers have nothing to show until an
     * operation runs.
     */
    private val _viewState: MutableStateFlow<PerfilViewState> = MutableStateFlow(
        PerfilViewState(
            status = PerfilStatus.EMPTY
        )
    )
    /**
     * Exposed as a read-only StateFlow so only this class writes it; new collectors get the
     * current state at once, and an equal state is not re-emitted.
     */
    val viewState: StateFlow<PerfilViewState> = _viewState

    fun buscarAtualizacao(cdUsuario: Int) {

        viewModelScope.launch {
            // flowOn moves only the use-case flow to the dispatcher, while onStart, catch and
            // collect run in viewModelScope's context. catch handles failures from the use case
            // and from onStart, using the exception message, or the fallback text when it is null,
            // as errorMessage.
            buscarAtualizacaoUseCase(cdUsuario)
                .flowOn(dispatcher)
                .onStart {
                    // LOADING is set before the first value is requested and replaces whatever
                    // status an earlier call left.
                    _viewState.value = _viewState.value.copy(status = PerfilStatus.LOADING)
                }
                .catch { t ->
                    handleErrorState(t.message ?: "Ocorreu um erro ao buscar as informações do usuário.")
                }
                .collect{ cidadao ->
                    _viewState.update { viewState ->
                        viewState.copy(status = PerfilStatus.SUCCESS_BUSCAR_ATUALIZACAO,
                            retornoAtualizacao = cidadao)
                    }
                }
        }

    }

    fun buscarInformacaoUsuario(cdUsuario: Int) {

        viewModelScope.launch {
            // The Usuario passed to the use case is built with only cdUsuario filled in.
            buscarInformacaoUsuarioUseCase(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = PerfilStatus.LOADING)
                }
                .catch { t ->
                    handleErrorState(t.message ?: "Ocorreu um erro ao buscar as informações do usuário.")
                }
                .collect{  usuario ->
                    _viewState.update { viewState ->
                        viewState.copy(status = PerfilStatus.SUCCESS_INFORMACAO_USUARIO,
                            informacaoUsuario = usuario)
                    }
                }
        }

    }

    fun salvarEdicaoUsuario(usuarioEdicao: UsuarioEdicao) {

        viewModelScope.launch {
            salvarEdicaoUsuarioUseCase(usuarioEdicao)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = PerfilStatus.LOADING)
                }
                .catch { t ->
                    handleErrorState(t.message ?: "Ocorreu um erro ao salvar a edição.")
                }
                .collect{
                    // The emitted value is ignored; each emission only marks the save as
                    // successful, and earlier data stays in the state.
                    _viewState.update { viewState ->
                        viewState.copy(status = PerfilStatus.SUCCESS_SALVAR_EDICAO)
                    }
                }
        }

    }

    /**
     * Only status returns to EMPTY; retornoAtualizacao, informacaoUsuario and errorMessage keep their
     * last values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = PerfilStatus.EMPTY)
    }

    private fun handleErrorState(erro: String) {

        var newUiState: PerfilViewState
        // Retries until no other update lands between the read and the write, so a concurrent
        // status change from another collector is not lost; copy keeps the fetched data and only
        // sets status and errorMessage.
        do {
            val currentUiState: PerfilViewState = _viewState.value
            newUiState = currentUiState.copy(status = PerfilStatus.ERROR, errorMessage = erro)
        } while (!_viewState.compareAndSet(expect = currentUiState, update = newUiState))

    }

}
