/*
 * Immutable snapshot the documents screen renders, where status decides which nullable payload is
 * meaningful.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos

import br.org.galnonix.ici.saudeja.domain.model.servicos.AtestadoDeclaracaoResponse

/**
 * The defaults mean EMPTY, with no payload and the error message hidden.
 */
data class DocumentosViewState(
    val status: DocumentosStatus = DocumentosStatus.EMPTY,
    val documentos: List<AtestadoDeclaracaoResponse>? = null,
    val urlDocumento: String? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
