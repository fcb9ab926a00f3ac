/*
 * Maps each privacy-policy result onto the home view state: null goes to handleErrorState with a
 * generic message, while a value sets status SUCCESS_POLITICA_PRIVACIDADE and stores only its
 * retorno field, keeping other state fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import kotlinx.coroutines.flow.FlowCollector

internal class PoliticaPrivacidadeCollector(
    private val viewModel: HomeFragmentViewModel
) : FlowCollector<RetornoGenericoString?> {
    override suspend fun emit(value: RetornoGenericoString?) {
        if (value == null) {
            viewModel.handleErrorState("Ocorreu um erro inesperado.")
        } else {
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = HomeStatus.SUCCESS_POLITICA_PRIVACIDADE,
                politicaPrivacidade = value.retorno
            )
        }
    }
}
