/*
 * Only the status changes to LOADING, and other fields carry over through copy.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

internal suspend fun LoginEcidadaoViewModel.onLoadingAtualizarRacaCor() {
    _viewState.value = _viewState.value.copy(status = EcidadaoStatus.LOADING)
}
