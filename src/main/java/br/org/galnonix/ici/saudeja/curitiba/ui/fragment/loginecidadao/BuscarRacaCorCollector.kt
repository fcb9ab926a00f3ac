/*
 * Stores each race/colour list emitted by a flow in the view state with a success status; an empty
 * list is stored the same way.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import br.org.galnonix.ici.saudeja.domain.model.racacor.RacaCor
import kotlinx.coroutines.flow.FlowCollector

class BuscarRacaCorCollector(private val viewModel: LoginEcidadaoViewModel) : FlowCollector<List<RacaCor>> {
    override suspend fun emit(value: List<RacaCor>) {
        viewModel._viewState.value = viewModel._viewState.value.copy(
            status = EcidadaoStatus.SUCCESS_RETORNO_LISTA_RACA_COR,
            retornoListRacaCor = value
        )
    }
}
