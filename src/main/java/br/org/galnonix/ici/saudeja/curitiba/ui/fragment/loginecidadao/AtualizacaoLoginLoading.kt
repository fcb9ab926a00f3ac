/*
 * Loading handler for the login-update flow, setting the shared view state's status to LOADING
 * while copy keeps other fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import kotlinx.coroutines.flow.FlowCollector

class AtualizacaoLoginLoading(private val viewModel: LoginEcidadaoViewModel) {
    suspend operator fun invoke(emit: FlowCollector<*>) {
        viewModel._viewState.value =
            viewModel._viewState.value.copy(status = EcidadaoStatus.LOADING)
    }
}
