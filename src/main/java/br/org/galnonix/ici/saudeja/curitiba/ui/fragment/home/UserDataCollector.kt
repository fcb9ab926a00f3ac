/*
 * Publishes the logged-in user's data in two places: a non-null result's retorno goes into the
 * view state with status SUCCESS_INFORMACAO_USUARIO and into _infoUsuario; a null result reports
 * an error instead.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario
import kotlinx.coroutines.flow.FlowCollector

internal class UserDataCollector(
    private val viewModel: HomeFragmentViewModel
) : FlowCollector<RetornoGenericoInformacaoUsuario?> {
    override suspend fun emit(value: RetornoGenericoInformacaoUsuario?) {
        value?.let {
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = HomeStatus.SUCCESS_INFORMACAO_USUARIO,
                informacaoUsuario = value.retorno
            )
            // Set after the view state, so both end up holding the same retorno.
            viewModel._infoUsuario.value = value.retorno
        } ?: run {
            viewModel.handleErrorState("Não foi possível buscar os dados do usuário logado.")
        }
    }
}
