/*
 * Switches the state to LOADING when invoked with the flow's collector, while copy keeps data
 * already loaded.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import kotlinx.coroutines.flow.FlowCollector

class NaoConfirmarConsultaExameStarter(
    private val model: ConsultaAtendimentoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        model._viewState.value = model._viewState.value.copy(
            status = ConsultaAtendimentoStatus.LOADING
        )
    }
}
