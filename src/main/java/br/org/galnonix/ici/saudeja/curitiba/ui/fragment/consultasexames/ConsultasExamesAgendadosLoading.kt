package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

internal fun ConsultaAtendimentoViewModel.showConsultasExamesAgendadosLoading() {
    // Sets LOADING without clearing consultasExamesAgendados, so earlier results remain in the
    // state.
    _viewState.value = _viewState.value.copy(
        status = ConsultaAtendimentoStatus.LOADING,
    )
}
