package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import kotlinx.coroutines.flow.FlowCollector

internal class CancelarConsultaExameLoading(private val model: ConsultaAtendimentoViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Only the status changes; copy keeps successMessage and the loaded data from earlier calls.
        model._viewState.value = model._viewState.value.copy(status = ConsultaAtendimentoStatus.LOADING)
    }
}
