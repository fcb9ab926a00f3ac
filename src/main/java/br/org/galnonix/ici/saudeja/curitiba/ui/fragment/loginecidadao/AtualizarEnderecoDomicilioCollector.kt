package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import kotlinx.coroutines.flow.FlowCollector

internal class AtualizarEnderecoDomicilioCollector(
    private val viewModel: LoginEcidadaoViewModel
) : FlowCollector<Any?> {
    /**
     * The update answers without a body, so any emission is reported as success with the fixed
     * text. Buttons are enabled and the message is marked to show.
     */
    override suspend fun emit(result: Any?) {
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = EcidadaoStatus.SUCCESS_ATUALIZAR_ENDERECO,
            isButtonsEnabled = true,
            showSuccessMessage = true,
            successMessage = "Informações atualizadas com sucesso."
        )
    }
}
