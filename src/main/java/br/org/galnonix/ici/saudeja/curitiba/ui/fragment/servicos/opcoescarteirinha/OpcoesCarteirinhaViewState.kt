/*
 * Immutable snapshot of the card-options screen, which the view model changes only by copying it
 * with new field values.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoescarteirinha

import br.org.galnonix.ici.saudeja.domain.model.servicos.MenusServicosResponse

data class OpcoesCarteirinhaViewState(
    val status: OpcoesCarteirinhaStatus = OpcoesCarteirinhaStatus.EMPTY,
    val menus: MenusServicosResponse? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
)
