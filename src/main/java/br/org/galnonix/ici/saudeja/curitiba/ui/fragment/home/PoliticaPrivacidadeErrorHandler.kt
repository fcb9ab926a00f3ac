/*
 * Forwards a privacy-policy failure to handleErrorState using the exception's own message, falling
 * back to a fixed generic text when that message is null.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

internal class PoliticaPrivacidadeErrorHandler(
    private val viewModel: HomeFragmentViewModel
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Nothing>,
        e: Throwable
    ) {
        viewModel.handleErrorState(e.message ?: "Ocorreu um erro inesperado.")
    }
}
