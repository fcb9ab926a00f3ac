/*
 * Holds the state of a pregnancy photo gallery screen in one StateFlow, fed by four operations:
 * deleting an image, updating an image's description, loading filter options for a user and
 * loading the images for a filter. Each operation launches in viewModelScope and runs its use-case
 * flow on the injected dispatcher. It sets LOADING when collection starts and stores each emitted
 * result under its own SUCCESS status, or sends a thrown error to ERROR with a fallback message.
 * All operations write to the same state object, so the latest call decides the status while
 * fields set by other calls remain.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.model.prenatal.FiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.ApagarImagemGestacaoGaleriaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.AtualizarDescricaoImagemGaleriaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarFiltroGaleriaImagemUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarImagemGestacaoGaleriaUseCase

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
 * The dispatcher defaults to Dispatchers.IO and is applied only to the use-case flows; the state
 * updates run in viewModelScope's own context.
 */
class GaleriaFotosBarrigaViewModel(
    private val getFiltroGaleriaImagemUseCase: BuscarFiltroGaleriaImagemUseCase,
    private val getImagemGestacaoGaleriaUseCase: BuscarImagemGestacaoGaleriaUseCase,
    private val apagarImagemGestacaoGaleriaUseCase: ApagarImagemGestacaoGaleriaUseCase,
    private val atualizarDescricaoImagemUseCase: AtualizarDescricaoImagemGaleriaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * The state starts as EMPTY, and every change goes through copy, so a result stored by one
     * operation stays until the same operation overwrites it.
     */
    private val _viewState =
        MutableStateFlow(GaleriaFotosBarrigaViewState(status = GaleriaFotosBarrigaStatus.EMPTY))
    /**
     * StateFlow keeps only the latest value, so a slow collector can miss a short-lived status
     * such as LOADING and see only the SUCCESS or ERROR that followed.
     */
    val viewState: StateFlow<GaleriaFotosBarrigaViewState> = _viewState

    /**
     * Keeps every other field and sets showErrorMessage to true; resetViewState later changes only
     * the status, so this flag and message stay set.
     */
    private fun handleErrorState(message: String) {
        _viewState.update { currentState ->
            currentState.copy(
                status = GaleriaFotosBarrigaStatus.ERROR,
                errorMessage = message,
                showErrorMessage = true
            )
        }
    }

    fun apagarImagemGestacaoGaleria(imagem: ImagemGestante) {
        viewModelScope.launch {
            // The catch operator sees only exceptions from the use-case flow and onStart, which
            // sit upstream of it; an exception thrown inside the collect block is not turned into
            // ERROR.
            apagarImagemGestacaoGaleriaUseCase(imagem)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = GaleriaFotosBarrigaStatus.LOADING) }
                .catch { e -> handleErrorState(e.message ?: "Ocorreu um erro ao apagar a imagem.") }
                .collect { result ->
                    _viewState.update {
                        // Each emission rewrites the status, so if the use case emits twice, the
                        // second result replaces the first.
                        it.copy(
                            status = GaleriaFotosBarrigaStatus.SUCCESS_APAGAR_IMAGEM,
                            retornoApagarImagem = result
                        )
                    }
                }
        }
    }

    /**
     * Follows the same pipeline as deletion, with its result stored in
     * retornoAtualizarDescricaoImagem.
     */
    fun atualizarDescricaoImagem(imagem: ImagemGestante) {
        viewModelScope.launch {
            atualizarDescricaoImagemUseCase(imagem)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = GaleriaFotosBarrigaStatus.LOADING) }
                .catch { e -> handleErrorState(e.message ?: "Ocorreu um erro ao atualizar a descrição da imagem.") }
                .collect { result ->
                    _viewState.update {
                        it.copy(
                            status = GaleriaFotosBarrigaStatus.SUCCESS_ATUALIZAR_DESCRICAO,
                            retornoAtualizarDescricaoImagem = result
                        )
                    }
                }
        }
    }

    /**
     * If this runs alongside another operation, its LOADING can overwrite a SUCCESS status that
     * the other call has just set.
     */
    fun getFiltroGaleriaImagem(cdUsuario: Int) {
        viewModelScope.launch {
            // Only cdUsuario is set on the Usuario passed to the use case.
            getFiltroGaleriaImagemUseCase.invoke(Usuario(cdUsuario = cdUsuario))
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = GaleriaFotosBarrigaStatus.LOADING) }
                .catch { e -> handleErrorState(e.message ?: "Ocorreu um erro ao buscar os filtros.") }
                .collect { result ->
                    _viewState.update {
                        it.copy(
                            status = GaleriaFotosBarrigaStatus.SUCCESS_FILTRO_GALERIA,
                            listaFiltroGaleria = result
                        )
                    }
                }
        }
    }

    /**
     * The image list is kept in imagemGestacaoGaleria, separate from the filter list, so both stay
     * available to the screen.
     */
    fun getImagemGestacaoGaleria(filtro: FiltroGaleriaImagem) {
        viewModelScope.launch {
            getImagemGestacaoGaleriaUseCase(filtro)
                .flowOn(dispatcher)
                .onStart { _viewState.value = _viewState.value.copy(status = GaleriaFotosBarrigaStatus.LOADING) }
                .catch { e -> handleErrorState(e.message ?: "Ocorreu um erro ao buscar as imagens.") }
                .collect { result ->
                    _viewState.update {
                        it.copy(
                            status = GaleriaFotosBarrigaStatus.SUCCESS_IMAGEM_GESTACAO_GALERIA,
                            imagemGestacaoGaleria = result
                        )
                    }
                }
        }
    }

    /**
     * Only the status goes back to EMPTY; stored lists, return values and errorMessage with
     * showErrorMessage keep their last values.
     */
    fun resetViewState() {
        _viewState.value = _viewState.value.copy(status = GaleriaFotosBarrigaStatus.EMPTY)
    }
}
