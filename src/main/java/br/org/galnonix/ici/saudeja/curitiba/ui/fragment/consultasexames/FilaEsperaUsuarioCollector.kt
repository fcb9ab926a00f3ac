package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoFilaEspera
import kotlinx.coroutines.flow.FlowCollector

class FilaEsperaUsuarioCollector(
    private val viewModel: ConsultaAtendimentoViewModel
) : FlowCollector<RetornoFilaEspera?> {
    override suspend fun emit(value: RetornoFilaEspera?) {
        // Only status and atendimentosFilaEspera are replaced, so atendimentosAgendados and other loaded
        // data stay in the state.
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = ConsultaAtendimentoStatus.SUCCESS_FILA_ESPERA,
            atendimentosFilaEspera = value
        )
    }
}
