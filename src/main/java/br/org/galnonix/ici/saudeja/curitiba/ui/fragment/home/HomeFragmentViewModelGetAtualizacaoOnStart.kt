package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

/**
 * Only status changes; data from earlier loads stays in the state.
 */
internal fun getAtualizacaoOnStart(viewModel: HomeFragmentViewModel) {
    /**
     * Update the state to reflect loading status.
     */
    viewModel._viewState.value = viewModel._viewState.value.copy(
        status = HomeStatus.LOADING
    )
}
