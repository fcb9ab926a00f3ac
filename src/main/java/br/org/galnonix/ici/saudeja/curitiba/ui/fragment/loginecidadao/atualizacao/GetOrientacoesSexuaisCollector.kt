/*
 * Receives each list of sexual orientations emitted by a flow and stores it in the view model's
 * state.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetOrientacoesSexuaisCollector(private val viewModel: AtualizacaoLoginViewModel): FlowCollector<List<OrientacaoSexualResponse>> {
    override suspend fun emit(value: List<OrientacaoSexualResponse>) {
        // Copying the current state keeps the other lists and messages; every emission sets status
        // to SUCCESS_LISTA_ORIENTACAO_SEXUAL.
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = AtualizacaoLoginStatus.SUCCESS_LISTA_ORIENTACAO_SEXUAL,
            retornoOrientacaoSexual = value
        )
    }
}
