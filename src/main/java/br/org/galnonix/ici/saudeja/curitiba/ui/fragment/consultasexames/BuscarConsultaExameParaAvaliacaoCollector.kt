package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetConsultaExameParaAvaliacao
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only status and atendimentosRealizados are replaced, so copy keeps every other field of the
 * current state.
 */
class BuscarConsultaExameParaAvaliacaoCollector(
    private val viewModel: ConsultaAtendimentoViewModel
) : FlowCollector<RetornoGenericoRetConsultaExameParaAvaliacao?> {
    override suspend fun emit(value: RetornoGenericoRetConsultaExameParaAvaliacao?) {
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = ConsultaAtendimentoStatus.SUCCESS_REALIZADOS,
            atendimentosRealizados = value
        )
    }
}
