package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente
import kotlinx.coroutines.flow.FlowCollector

// Stores the user's dependents in the shared preferences when the response carries them.
internal class DependentesUsuarioCollector(private val viewModel: LoginEcidadaoViewModel) :
    FlowCollector<RetornoGenericoListUsuarioDependente?> {
    override suspend fun emit(value: RetornoGenericoListUsuarioDependente?) {
        // A null response or null list writes nothing, so dependents stored earlier under
        // "dependentes" stay as they were.
        value?.retorno?.let {
            viewModel.setObjectListSharedPreferencesUseCase.invoke(
                "dependentes",
                it
            )
        }
    }
}
