/*
 * Swallows count-flow failures, so the screen keeps whatever status and counts it last showed.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

internal class QtdConsultasExamesErrorHandler(
): suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Nothing>,
        e: Throwable
    ) {
        // Errors leave the view state unchanged.
    }
}
