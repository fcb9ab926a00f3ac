/*
 * Swallows each thrown error without emitting or logging; its signature fits a flow catch action.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

internal class MensagensNaoLidasErrorHandler(

): suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Nothing>,
        e: Throwable
    ) {
        // Errors leave the view state unchanged.
    }
}
