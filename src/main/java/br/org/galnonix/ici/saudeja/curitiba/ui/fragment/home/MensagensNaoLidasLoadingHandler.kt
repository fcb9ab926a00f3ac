package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless no-op; it has no view model to update.
 */
internal class MensagensNaoLidasLoadingHandler(

): suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        // No state change when loading starts.
    }
}
