package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import model.SalvarEdicaoResult

import kotlinx.coroutines.flow.FlowCollector

internal class AtualizarEnderecoDomicilioCollector(
    private val viewModel: LoginEcidadaoViewModel
) : FlowCollector<SalvarEdicaoResult?> {
    /**
     * A null result still counts as success and gets the default text. Buttons are re-enabled and
     * the message is flagged for display.
     */
    override suspend fun emit(result: SalvarEdicaoResult?) {
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = EcidadaoStatus.SUCCESS_ATUALIZAR_ENDERECO,
            isButtonsEnabled = true,
            showSuccessMessage = true,
            successMessage = result?.mensagem() ?: "Informações atualizadas com sucesso."
        )
    }
}
