/*
 * Switches the status to LOADING, and copy leaves every other view-state field unchanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

internal suspend fun LoginEcidadaoViewModel.onLoadingAtualizarInfoSexo() {
    _viewState.value = _viewState.value.copy(status = EcidadaoStatus.LOADING)
}
