/*
 * Builds an EditarImagemViewModel for Koin, pulling its one dependency from the scope passed to
 * invoke.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.activity.prenatal.editarimagem.EditarImagemViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object EditarImagemViewModelFactory : Function2<Scope, ParametersHolder, EditarImagemViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EditarImagemViewModel {
        // Koin throws here if no definition matches that parameter's type.
        return EditarImagemViewModel(
            scope.get(),
        )
    }
}
