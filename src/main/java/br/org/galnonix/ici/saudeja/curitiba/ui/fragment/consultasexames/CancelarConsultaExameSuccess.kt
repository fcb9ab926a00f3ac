package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno

import kotlinx.coroutines.flow.FlowCollector

internal class CancelarConsultaExameSuccess(private val model: ConsultaAtendimentoViewModel) : FlowCollector<Retorno?> {
    override suspend fun emit(value: Retorno?) {
        // Status reports success even when value or its message is null; successMessage is then
        // cleared to null.
        model._viewState.value = model._viewState.value.copy(
            status = ConsultaAtendimentoStatus.SUCCESS_CANCELAR_CONSULTA_EXAME,
            successMessage = value?.retornoMensagem?.dsMensagem
        )
    }
}
