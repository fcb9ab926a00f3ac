package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import kotlinx.coroutines.flow.FlowCollector

// Puts the view state into loading when the login flow starts.
internal class RealizarLoginLoadingAction(private val viewModel: LoginEcidadaoViewModel) {
    operator suspend fun invoke(collector: FlowCollector<*>) {
        // Copy keeps every other field, so earlier results and messages survive into the loading
        // state.
        viewModel._viewState.value = viewModel._viewState.value.copy(status = EcidadaoStatus.LOADING)
    }
}
