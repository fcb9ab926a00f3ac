package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import kotlinx.coroutines.flow.FlowCollector

// Reports a failed login, falling back to a generic message.
internal class RealizarLoginErrorAction(private val viewModel: LoginEcidadaoViewModel) {
    operator suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // A throwable without a message gets the same text as the view state's default error.
        viewModel.handleErrorState(
            e.message ?: "Ocorreu um erro inesperado.",
            EcidadaoStatus.ERROR_LOGIN
        )
    }
}
