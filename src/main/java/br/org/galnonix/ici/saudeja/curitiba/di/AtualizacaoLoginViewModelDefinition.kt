/*
 * Koin definition that builds an AtualizacaoLoginViewModel from nine use cases resolved from the
 * Scope: four get use cases followed by five atualizar use cases.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao.AtualizacaoLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AtualizacaoLoginViewModelDefinition :
    Function2<Scope, ParametersHolder, AtualizacaoLoginViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder): AtualizacaoLoginViewModel {
        // Each argument is resolved by its declared type through get(), so all nine need a
        // definition in the modules passed to startKoin, or creating this view model fails.
        return AtualizacaoLoginViewModel(
            getDeficienciasUseCase = viewModel.get(),
            getEscolaridadesUseCase = viewModel.get(),
            getIdentidadesDeGeneroUseCase = viewModel.get(),
            getOrientacoesSexuaisUseCase = viewModel.get(),
            atualizarDeficienciasUseCase = viewModel.get(),
            atualizarEscolaridadeUseCase = viewModel.get(),
            atualizarFrequentaEscolaOuCrecheUseCase = viewModel.get(),
            atualizarIdentidadeDeGeneroUseCase = viewModel.get(),
            atualizarOrientacaoSexualUseCase = viewModel.get()
        )
    }
}
