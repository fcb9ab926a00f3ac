package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * It takes no view model, so it cannot change state.
 */
internal class QtdConsultasExamesLoadingHandler(
): suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        // No state change when loading starts.
    }
}
