/*
 * Writes each emitted list of scheduled consultations/exams into the view state and sets status to
 * SUCCESS_AGENDADOS.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado
import kotlinx.coroutines.flow.FlowCollector

class ConsultasExamesAgendadosCollector(
    private val viewModel: ConsultaAtendimentoViewModel
) : FlowCollector<List<ConsultaExameAgendado>?> {
    override suspend fun emit(value: List<ConsultaExameAgendado>?) {
        // A null emission is stored as is, so atendimentosAgendados becomes null instead of
        // keeping the earlier list; the other fields are copied unchanged.
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = ConsultaAtendimentoStatus.SUCCESS_AGENDADOS,
            atendimentosAgendados = value
        )
    }
}
