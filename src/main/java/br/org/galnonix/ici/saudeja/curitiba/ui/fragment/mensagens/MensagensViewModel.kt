/*
 * Holds the state of a message screen: it loads the message classifications, loads the messages
 * filtered by a chosen user or dependent and a chosen classification, and deletes messages or
 * marks them as read. Each operation launches a coroutine in viewModelScope, runs the use case
 * flow on the injected dispatcher and writes the outcome into one MensagensViewState, whose status
 * tells the screen which result arrived. The filter lives in two private flows: the setters change
 * them, and buscarMensagensFiltradas reads them to build FiltroMensagem. After a delete or a
 * mark-as-read, the filtered list is fetched again, so the status moves on from that action's
 * success value once the refresh emits.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.domain.model.mensagem.BuscaClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.ClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.FiltroMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarClassificacaoMensagensUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarMensagensFiltradasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.ExcluirMensagemUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.MarcarMensagemLidaUseCase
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
 * The dispatcher defaults to Dispatchers.IO, and a test can pass its own dispatcher.
 */
class MensagensViewModel(
    private val buscarClassificacaoMensagensUseCase: BuscarClassificacaoMensagensUseCase,
    private val buscarMensagensFiltradasUseCase: BuscarMensagensFiltradasUseCase,
    private val excluirMensagemUseCase: ExcluirMensagemUseCase,
    private val marcarMensagemUseCase: MarcarMensagemLidaUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    // Estado único que combina todos os valores
    private val _viewState = MutableStateFlow(MensagensViewState(status = MensagensStatus.EMPTY))
    /**
     * Read-only view of _viewState. Only the methods below write to it.
     */
    val viewState: StateFlow<MensagensViewState> = _viewState
    /**
     * The person the messages are filtered by, for either the main user or a dependent. It stays
     * null until one of the two setters runs, and the last setter called wins.
     */
    private val dadosUsuarioDependenteSelecionado = MutableStateFlow<Usuario?>(null)
    private val _dadosClassificacaoSelecionada = MutableStateFlow<ClassificacaoMensagem?>(null)
    /**
     * A classification chosen in getClassificacaoMensagens is published here, so the screen can
     * observe which one is selected.
     */
    val dadosClassificacaoSelecionada: StateFlow<ClassificacaoMensagem?> = _dadosClassificacaoSelecionada
    /**
     * The filter values are read when the coroutine calls the use case. A change to the filter
     * made after that needs another call to take effect.
     */
    private fun buscarMensagensFiltradas(showLoading: Boolean = true) {
        val classificacao = _dadosClassificacaoSelecionada
        val usuario = dadosUsuarioDependenteSelecionado
        viewModelScope.launch {
            buscarMensagensFiltradasUseCase(
                FiltroMensagem(
                    usuario = usuario.value,
                    classificacaoMensagem = classificacao.value
                )
            )
                .flowOn(dispatcher)
                .onStart {
                    // A refresh called with showLoading set to false keeps the current status, so
                    // the screen does not switch to LOADING.
                    if (showLoading) {
                        _viewState.value = _viewState.value.copy(status = MensagensStatus.LOADING)
                    }
                }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao buscar as mensagens filtradas."
                    )
                }
                .collect { mensagemFiltrada ->
                    _viewState.value = _viewState.value.copy(
                        status = MensagensStatus.SUCCESS_BUSCAR_MENSAGENS_FILTRADAS,
                        mensagensFiltradas = mensagemFiltrada?.retorno,
                        dsTituloExcluir = mensagemFiltrada?.retorno?.dsTituloExcluir,
                        dsMensagemExcluir = mensagemFiltrada?.retorno?.dsMensagemExcluir
                    )
                }
        }
    }

    // Coloca o estado em erro com a mensagem informada
    private fun handleErrorState(errorMessage: String) {
        // update applies the copy atomically. The other writers read value and then assign it, so
        // a write that runs at the same moment can be lost.
        _viewState.update { currentState ->
            currentState.copy(
                status = MensagensStatus.ERROR,
                errorMessage = errorMessage,
                showErrorMessage = true
            )
        }
    }

    // Função para limpar a mensagem de sucesso após ser exibida
    fun cleanSuccessMessage() {
        // Only successMessage is cleared. The status and the other fields stay as they are.
        _viewState.value = _viewState.value.copy(successMessage = null)
    }

    // Função para excluir uma mensagem
    fun excluirMensagem(mensagem: Mensagem) {
        // On success the status is set to SUCCESS_EXCLUIR_MENSAGEM and the server's message text
        // goes into successMessage, until cleanSuccessMessage clears it.
        viewModelScope.launch {
            excluirMensagemUseCase(mensagem)
                .flowOn(dispatcher)
                .onStart {
                    _viewState.value = _viewState.value.copy(status = MensagensStatus.LOADING)
                }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao excluir a mensagem como lida."
                    )
                }
                .collect { mensagem ->
                    _viewState.value = _viewState.value.copy(
                        status = MensagensStatus.SUCCESS_EXCLUIR_MENSAGEM,
                        successMessage = mensagem?.retornoMensagem?.dsMensagem
                    )
                    //Buscar mensagens novamente para remover a mensagem desatualizada após apagar uma mensagem.
                    buscarMensagensFiltradas()
                }
        }
    }

    // Função para buscar a classificação das mensagens
    fun getClassificacaoMensagens(cdUsuario: Int) {
        //verifica se a classificação já foi selecionada.
        if (_dadosClassificacaoSelecionada.value == null) {
            // This branch runs only while no classification is selected, so the list is fetched
            // once per ViewModel unless the selection is set back to null.
            viewModelScope.launch {
                    buscarClassificacaoMensagensUseCase(BuscaClassificacaoMensagem(cdUsuario = cdUsuario))
                    .flowOn(dispatcher)
                    .onStart {
                        _viewState.value = _viewState.value.copy(status = MensagensStatus.LOADING)
                    }
                    .catch { e ->
                        handleErrorState(
                            e.message
                                ?: "Ocorreu um erro ao buscar as classificações de mensagem."
                        )
                    }
                    .collect { mensagem ->
                        _viewState.value = _viewState.value.copy(
                            status = MensagensStatus.SUCCESS_BUSCAR_CLASSIFICACAO,
                            classificacaoMensagens = mensagem?.retorno
                        )
                        // Selects the first classification as the default. It is null when the
                        // response or its list is null or empty. This path does not fetch the
                        // messages.
                        _dadosClassificacaoSelecionada.value = mensagem?.retorno?.firstOrNull()
                    }
            }
        } else {
            // A classification is already selected, so the classification request is skipped and
            // only the messages are fetched again, with the current filter.
            buscarMensagensFiltradas()
        }
    }

    // Função para resetar o estado de erro
    fun resetErrorState() {
        // Only the status goes back to EMPTY. errorMessage and showErrorMessage keep their values.
        _viewState.value = _viewState.value.copy(status = MensagensStatus.EMPTY)
    }

    // Função para definir a classificação da mensagem selecionada
    fun setDadosClassificacaoSelecionada(
        mensagem: ClassificacaoMensagem?,
        showLoading: Boolean = true
    ) {
        // A null value is allowed and is passed to the filter unchanged.
        _dadosClassificacaoSelecionada.value = mensagem
        // Changing the classification always starts a new fetch, with or without the loading
        // status as the caller asks.
        buscarMensagensFiltradas(showLoading)
    }

    // Função para definir os dados do usuário dependente selecionado
    fun setDadosDependenteSelecionado(dependente: UsuarioDependente?) {
        // A null dependent still stores a Usuario object, with all four fields null, not a null
        // filter.
        dadosUsuarioDependenteSelecionado.value = Usuario(
            cdUsuario = dependente?.cdUsuarioDependente,
            nrCpf = dependente?.nrCpfDependente,
            nrCartaoSus = dependente?.nrCartaoSusDependente,
            dtNascimento = dependente?.dtNascimentoDependente
        )
    }

    // Função para definir os dados do usuário selecionado
    fun setDadosUsuarioSelecionado(usuario: InformacaoUsuario?) {
        // Writes to the same flow as setDadosDependenteSelecionado, with the same rule for null
        // input.
        dadosUsuarioDependenteSelecionado.value = Usuario(
            cdUsuario = usuario?.cdUsuario,
            nrCpf = usuario?.nrCpf,
            nrCartaoSus = usuario?.nrCartaoSus,
            dtNascimento = usuario?.dtNascimento
        )
    }

    // Função para marcar uma mensagem como lida
    fun setarMensagemLida(mensagem: Mensagem) {
        // The onStart block is empty, so marking a message as read never shows LOADING and the
        // list stays on screen.
        viewModelScope.launch {
            marcarMensagemUseCase(mensagem)
                .flowOn(dispatcher)
                .onStart {
                }
                .catch { e ->
                    handleErrorState(
                        e.message ?: "Ocorreu um erro ao definir a mensagem como lida."
                    )
                }
                .collect { mensagem ->
                    _viewState.value = _viewState.value.copy(
                        status = MensagensStatus.SUCCESS_MARCAR_MENSAGEM_LIDA,
                        successMessage = mensagem?.retornoMensagem?.dsMensagem
                    )
                    // Same refresh as after a delete: successMessage stays set until
                    // cleanSuccessMessage, but the status is replaced.
                    buscarMensagensFiltradas()
                }
        }
    }
}
