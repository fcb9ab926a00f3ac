/*
 * Sets status to LOADING and keeps every other view-state field, including atendimentosRealizados,
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

internal fun ConsultaAtendimentoViewModel.showBuscarConsultaExameParaAvaliacaoLoading() {
    _viewState.value = _viewState.value.copy(
        status = ConsultaAtendimentoStatus.LOADING,
    )
}
