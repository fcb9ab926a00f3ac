package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

/**
 * Switches status to LOADING while keeping any previously loaded data.
 */
internal fun getDependentesUsuarioOnStart(viewModel: HomeFragmentViewModel) {
    /**
     * Update the state to reflect loading status.
     */
    viewModel._viewState.value = viewModel._viewState.value.copy(
        status = HomeStatus.LOADING
    )
}
