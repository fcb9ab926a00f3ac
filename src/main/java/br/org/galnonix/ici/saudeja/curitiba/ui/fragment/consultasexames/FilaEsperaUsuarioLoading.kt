package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

internal fun ConsultaAtendimentoViewModel.showFilaEsperaUsuarioLoading() {
    // Only status changes, so atendimentosFilaEspera keeps its previous value during loading.
    _viewState.value = _viewState.value.copy(
        status = ConsultaAtendimentoStatus.LOADING,
    )
}
