package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import model.SalvarEdicaoResult

import kotlinx.coroutines.flow.FlowCollector

internal class AtualizarRacaCorCollector(
    private val viewModel: LoginEcidadaoViewModel
) : FlowCollector<SalvarEdicaoResult?> {
    /**
     * A null emission is still reported as success with the fallback message. Buttons are enabled
     * and the message is marked to show.
     */
    override suspend fun emit(result: SalvarEdicaoResult?) {
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = EcidadaoStatus.SUCCESS_ATUALIZAR_RACA_COR,
            isButtonsEnabled = true,
            showSuccessMessage = true,
            successMessage = result?.mensagem() ?: "Informações atualizadas com sucesso."
        )
    }
}
