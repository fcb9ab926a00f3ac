/*
 * Replaces the view state with a copy whose status is LOADING and whose other fields are
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

internal suspend fun LoginEcidadaoViewModel.onLoadingBuscarEnderecoEUnidadeSaude() {
    _viewState.value = _viewState.value.copy(status = EcidadaoStatus.LOADING)
}
