/*
 * Handles each dependents result by storing it in the view state with a dependents-success status,
 * then writing the converted list onto the user object held in Constants, so code outside this
 * view model reads the same dependents.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.curitiba.util.ext.toDependenteVoList
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HomeFragmentViewModelGetDependentesUsuarioCollector(private val viewModel: HomeFragmentViewModel) : FlowCollector<RetornoGenericoListUsuarioDependente?> {
    override suspend fun emit(dependentesResult: RetornoGenericoListUsuarioDependente?) {


        // Null means the lookup failed; the user in Constants is left as it was.
        if (dependentesResult == null) {
            viewModel.handleErrorState("Não foi possível buscar a lista de dependentes do usuário.")
        } else {
            /**
             * Update the state to reflect success status.
             */
            viewModel._viewState.update { state ->
                state.copy(
                    status = HomeStatus.SUCCESS_LISTA_DEPENDENTES,
                    listaDependentes = dependentesResult
                )
            }

            val listaDependentes = dependentesResult.retorno
            // A result without a list still marks success but keeps the user's previous
            // dependents.
            if (listaDependentes != null) {
                Constants.usuario.dependentes = listaDependentes.toDependenteVoList()
            }
        }


    }
}
