/*
 * Collects topic results and writes each non-null one into the view model's view state with a
 * topics-success status.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoTopico
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentViewModelBuscarTopicosCollector(private val viewModel: HomeFragmentViewModel) : FlowCollector<RetornoGenericoTopico?> {
    override suspend fun emit(retornoGeneric: RetornoGenericoTopico?) {
        /**
         * Update the state to reflect success status.
         */
        if (retornoGeneric!= null) {
            // Copying keeps every other state field, so earlier results stay in place.
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = HomeStatus.SUCCESS_TOPICOS, topicos = retornoGeneric
            )

        }
    }
}
