package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

internal fun ConsultaAtendimentoViewModel.showConsultasExamesAgendadosLoading() {
    // Sets LOADING without clearing atendimentosAgendados, so earlier results remain in the
    // state.
    _viewState.value = _viewState.value.copy(
        status = ConsultaAtendimentoStatus.LOADING,
    )
}
