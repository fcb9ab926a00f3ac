/*
 * Holds the immutable screen state; by default status is EMPTY, there are no menus, and a generic
 * error text is kept but hidden.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes

import br.org.galnonix.ici.saudeja.domain.model.servicos.MenusServicosResponse

data class OpcoesServicosViewState(
    val status: OpcoesServicosStatus = OpcoesServicosStatus.EMPTY,
    val menus: MenusServicosResponse? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
