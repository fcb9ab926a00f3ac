/*
 * Writes each confirmation response into the view state, setting status to
 * SUCCESS_CONFIRMAR_CONSULTA_EXAME and successMessage to the response's message text.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import kotlinx.coroutines.flow.FlowCollector

class ConfirmarConsultaExameCollector(
    private val viewModel: ConsultaAtendimentoViewModel
) : FlowCollector<Retorno?> {
    override suspend fun emit(value: Retorno?) {
        // If the response, its retornoMensagem or its dsMensagem is null, successMessage becomes
        // null; every other field keeps its current value.
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = ConsultaAtendimentoStatus.SUCCESS_CONFIRMAR_CONSULTA_EXAME,
            successMessage = value?.retornoMensagem?.dsMensagem
        )
    }
}
