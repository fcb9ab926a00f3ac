/*
 * Switches the home view state to LOADING when the user-data flow starts, copying the current
 * state so its other fields stay unchanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

internal class UserDataLoadingHandler(
    private val viewModel: HomeFragmentViewModel
): suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = HomeStatus.LOADING
        )
    }
}
