/*
 * Koin definition that builds a VerificacaoContaViewModel from seven use cases resolved from the
 * Scope: five buscar use cases, one cadastrar use case and one more buscar lookup.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.VerificacaoContaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerificacaoContaViewModelDefinition :
    Function2<Scope, ParametersHolder, VerificacaoContaViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder): VerificacaoContaViewModel {
        // Each get() creates or reuses an instance according to that type's own definition; this
        // object only wires them together and keeps no state.
        return VerificacaoContaViewModel(
            buscarDeficienciasUseCase = viewModel.get(),
            buscarNacionalidadeUseCase = viewModel.get(),
            buscarPaisesUseCase = viewModel.get(),
            buscarCondicoesMoradiasUseCase = viewModel.get(),
            buscarEnderecoUseCase = viewModel.get(),
            cadastrarDocumentosUseCase = viewModel.get(),
            buscarInformacaoUsuarioExigenciaSenhaUseCase = viewModel.get(),
        )
    }
}
