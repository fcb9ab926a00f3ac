/*
 * Sets the status to LOADING on a copy of the state, keeping all other fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

internal suspend fun LoginEcidadaoViewModel.onLoadingAtualizarEnderecoDomicilio() {
    _viewState.value = _viewState.value.copy(status = EcidadaoStatus.LOADING)
}
