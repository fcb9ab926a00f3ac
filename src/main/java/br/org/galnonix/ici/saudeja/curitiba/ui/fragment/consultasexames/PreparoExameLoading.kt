/*
 * Sets the view state's status to LOADING and copies every other field unchanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

internal fun ConsultaAtendimentoViewModel.showPreparoExameLoading() {
    _viewState.value = _viewState.value.copy(
        status = ConsultaAtendimentoStatus.LOADING,
    )
}
