/*
 * Immutable snapshot of the image-save screen. By default the status is EMPTY, there is no
 * Retorno, the error text is generic and the error is hidden.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.prenatal.editarimagem

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno

data class EditarImagemViewState(
    val status: EditarImagemStatus = EditarImagemStatus.EMPTY,
    val retornoAdicionarImagem: Retorno? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
