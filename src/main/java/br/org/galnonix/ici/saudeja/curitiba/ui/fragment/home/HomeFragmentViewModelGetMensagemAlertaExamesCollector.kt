/*
 * Stores the exam alert message from each non-null emission in the view state with a matching
 * success status; unlike the update and dependents collectors, null emissions are dropped
 * silently.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagemGenerica
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentViewModelGetMensagemAlertaExamesCollector(private val viewModel: HomeFragmentViewModel) : FlowCollector<RetornoMensagemGenerica?> {
    override suspend fun emit(retornoMensagem: RetornoMensagemGenerica?) {
        /**
        * Update the state to reflect success status.
        */
        if (retornoMensagem!= null) {
            // Only the message text is kept, not the rest of the response.
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = HomeStatus.SUCCESS_MENSAGEM_ALERTA_EXAMES,
                mensagemAlertaExames = retornoMensagem.mensagem
            )

        }
    }
}
