/*
 * Reports any user-data failure through handleErrorState with a fixed message, discarding the
 * exception; MenuCapsErrorHandler uses the same text.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import kotlinx.coroutines.flow.FlowCollector

internal class UserDataErrorHandler(
    private val viewModel: HomeFragmentViewModel
) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Nothing>,
        e: Throwable
    ) {
        viewModel.handleErrorState("Ocorreu um erro ao buscar os dados do usuário.")
    }
}
