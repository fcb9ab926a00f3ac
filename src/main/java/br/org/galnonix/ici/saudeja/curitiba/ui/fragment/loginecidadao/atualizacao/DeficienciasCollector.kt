/*
 * Stores each emitted list of disabilities in the view model's state, along with the status that
 * reports it was loaded.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciaResponse

import kotlinx.coroutines.flow.FlowCollector

internal class DeficienciasCollector(
    private val viewModel: AtualizacaoLoginViewModel,
) : FlowCollector<List<DeficienciaResponse>> {
    override suspend fun emit(value: List<DeficienciaResponse>) {
        // copy keeps every other field of the state, and each emission replaces the list stored
        // before it.
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = AtualizacaoLoginStatus.SUCCESS_LISTA_DEFICIENCIAS,
            retornoDeficiencias = value,
        )
    }
}
