/*
 * Turns each login-update result from a flow into view state: null goes to handleErrorState with a
 * generic message, otherwise status becomes SUCCESS_ATUALIZACAO_LOGIN.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import br.org.galnonix.ici.saudeja.domain.model.usuario.AtualizacaoLoginResponse
import kotlinx.coroutines.flow.FlowCollector

class AtualizacaoLoginCollector(private val viewModel: LoginEcidadaoViewModel) :
    FlowCollector<AtualizacaoLoginResponse?> {
    override suspend fun emit(value: AtualizacaoLoginResponse?) {
        if (value == null) {
            viewModel.handleErrorState(
                "Ocorreu um erro inesperado.",
                EcidadaoStatus.ERROR
            )
        } else {
            // copy keeps every other field of the current state, so only status and
            // atualizacaoLogin change.
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = EcidadaoStatus.SUCCESS_ATUALIZACAO_LOGIN,
                atualizacaoLogin = value
            )
        }
    }
}
