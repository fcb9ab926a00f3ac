/*
 * Marks the state SUCCESS_NAO_CONFIRMAR_CONSULTA_EXAME when the flow emits its Retorno, exposing
 * the returned message as successMessage.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno

import kotlinx.coroutines.flow.FlowCollector

class NaoConfirmarConsultaExameCollector(
    private val model: ConsultaAtendimentoViewModel
) : FlowCollector<Retorno?> {
    override suspend fun emit(retorno: Retorno?) {
        // The null-safe chain leaves successMessage null if the Retorno, its retornoMensagem or
        // dsMensagem is missing; all other fields carry over through copy.
        model._viewState.value = model._viewState.value.copy(
            status = ConsultaAtendimentoStatus.SUCCESS_NAO_CONFIRMAR_CONSULTA_EXAME,
            successMessage = retorno?.retornoMensagem?.dsMensagem
        )
    }
}
