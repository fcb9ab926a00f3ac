/*
 * Receives each list of gender identities emitted by a flow and stores it in the view model's
 * state.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeDeGeneroResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetIdentidadesGeneroCollector(private val viewModel: AtualizacaoLoginViewModel): FlowCollector<List<IdentidadeDeGeneroResponse>> {
    override suspend fun emit(value: List<IdentidadeDeGeneroResponse>) {
        // Copying the current state keeps the other lists and messages; every emission sets status
        // to SUCCESS_LISTA_IDENTIDADES_GENERO.
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = AtualizacaoLoginStatus.SUCCESS_LISTA_IDENTIDADES_GENERO,
            retornoIdentidadesGenero = value
        )
    }
}
