/*
 * Marks the home view state LOADING when the privacy-policy flow starts, copying the current state
 * so its other fields are kept.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

internal class PoliticaPrivacidadeLoadingHandler(
    private val viewModel: HomeFragmentViewModel
): suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = HomeStatus.LOADING
        )
    }
}
