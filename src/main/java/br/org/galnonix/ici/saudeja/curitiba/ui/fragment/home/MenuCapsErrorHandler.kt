/*
 * On any menu failure, passes a fixed message to handleErrorState and ignores the exception, so
 * its text never appears.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

internal class MenuCapsErrorHandler(
    private val viewModel: HomeFragmentViewModel
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Nothing>,
        e: Throwable
    ) {
        viewModel.handleErrorState("Ocorreu um erro ao buscar os dados do usuário.")
    }
}
