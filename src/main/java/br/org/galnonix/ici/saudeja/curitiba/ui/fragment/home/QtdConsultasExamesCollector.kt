/*
 * Stores each non-null consultation and exam count result whole in qtdConsultasExames, with status
 * SUCCESS_QTDE_CONSULTAS_EXAMES; unlike the user-data collector it keeps the wrapper, not its
 * retorno, and null emissions change nothing.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao
import kotlinx.coroutines.flow.FlowCollector

internal class QtdConsultasExamesCollector(
    private val viewModel: HomeFragmentViewModel
) : FlowCollector<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao?> {
    override suspend fun emit(value: RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao?) {
        value?.let {
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = HomeStatus.SUCCESS_QTDE_CONSULTAS_EXAMES,
                qtdConsultasExames = it
            )
        }
    }
}
