/*
 * Turns each emitted user update into a view state change: a success status carrying the update,
 * or the error state when the emission is null.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentViewModelGetAtualizacaoCollector(private val viewModel: HomeFragmentViewModel) : FlowCollector<AtualizacaoUsuarioECidadao?> {
    override suspend fun emit(atualizacao: AtualizacaoUsuarioECidadao?) {
        // A null emission counts as a failure rather than being skipped.
        if (atualizacao == null) {
            viewModel.handleErrorState("Ocorreu um erro inesperado.")
        } else {
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = HomeStatus.SUCCESS_ATUALIZACAO_USUARIO,
                atualizacaoUsuario = atualizacao
            )
        }
    }
}
