/*
 * Koin definition that builds a LoginViewModel, resolving its eight dependencies from the Scope,
 * four of them shared-preferences use cases.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition :
    Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(viewModel: Scope, parametersHolder: ParametersHolder): LoginViewModel {
        // Named arguments keep this wiring independent of constructor order, but get() matches by
        // type, so two parameters of one type would receive the same definition unless qualified.
        return LoginViewModel(
            getEnderecoLogin = viewModel.get(),
            getInformacaoUsuarioUseCase = viewModel.get(),
            realizarConsistenciaRespostasComTokenTerceiroUseCase = viewModel.get(),
            getDependentesUseCase = viewModel.get(),
            setObjectListSharedPreferencesUseCase = viewModel.get(),
            getBooleanSharedPreferencesUseCase = viewModel.get(),
            getStringSharedPreferencesUseCase = viewModel.get(),
            setBooleanSharedPreferencesUseCase = viewModel.get(),
        )
    }
}
