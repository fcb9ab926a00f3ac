package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import model.SalvarEdicaoResult

import kotlinx.coroutines.flow.FlowCollector

internal class AtualizarInfoSexoCollector(
    private val viewModel: LoginEcidadaoViewModel
) : FlowCollector<SalvarEdicaoResult?> {
    /**
     * Success is set even for a null result, which then shows the default message. Buttons are
     * switched back on.
     */
    override suspend fun emit(result: SalvarEdicaoResult?) {
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = EcidadaoStatus.SUCCESS_ATUALIZAR_INFO_SEXO,
            isButtonsEnabled = true,
            showSuccessMessage = true,
            successMessage = result?.mensagem() ?: "Informações atualizadas com sucesso."
        )
    }
}
