package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

/**
 * Marks loading; all other state fields are copied unchanged.
 */
internal fun getMenuCapsOnStart(viewModel: HomeFragmentViewModel) {
    /**
     * Update the state to reflect loading status.
     */
    viewModel._viewState.value = viewModel._viewState.value.copy(
        status = HomeStatus.LOADING
    )
}
