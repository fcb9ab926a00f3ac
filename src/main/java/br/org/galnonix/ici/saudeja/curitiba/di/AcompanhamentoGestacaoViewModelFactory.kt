/*
 * Builds an AcompanhamentoGestacaoViewModel for Koin, resolving each constructor argument from the
 * given scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.AcompanhamentoGestacaoViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object AcompanhamentoGestacaoViewModelFactory : Function2<Scope, ParametersHolder, AcompanhamentoGestacaoViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): AcompanhamentoGestacaoViewModel {
        // Each scope.get() infers its type from the parameter it fills, and an undefined type
        // makes Koin throw.
        return AcompanhamentoGestacaoViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
