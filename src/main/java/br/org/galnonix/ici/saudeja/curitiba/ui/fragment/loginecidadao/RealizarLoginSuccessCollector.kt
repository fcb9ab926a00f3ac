/*
 * Receives each Login emitted by the login flow and writes it into the view model's state flow.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import br.org.galnonix.ici.saudeja.domain.model.login.Login
import kotlinx.coroutines.flow.FlowCollector

// Publishes the successful login result to the view state.
internal class RealizarLoginSuccessCollector(private val viewModel: LoginEcidadaoViewModel) :
    FlowCollector<Login> {
    override suspend fun emit(value: Login) {
        // copy keeps every other field, such as messages and button flags, and swaps in only
        // status and retornoLogin.
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = EcidadaoStatus.SUCCESS_LOGIN,
            retornoLogin = value
        )
    }
}
