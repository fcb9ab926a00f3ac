/*
 * Error handler for the login-update flow, passing the throwable's message, or a generic fallback
 * when null, to handleErrorState.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import kotlinx.coroutines.flow.FlowCollector

class AtualizacaoLoginError(private val viewModel: LoginEcidadaoViewModel) {
    suspend operator fun invoke(emit: FlowCollector<*>, e: Throwable) {
        viewModel.handleErrorState(e.message ?: "Ocorreu um erro inesperado.", EcidadaoStatus.ERROR)
    }
}
