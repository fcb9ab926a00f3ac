/*
 * Supplies Koin with a DocumentosViewModel built from two dependencies looked up in the calling
 * scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos.DocumentosViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.ParametersHolder

internal object DocumentosViewModelFactory : Function2<Scope, ParametersHolder, DocumentosViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DocumentosViewModel {
        // Each lookup is matched by the type of the constructor parameter it fills, not by its
        // position.
        return DocumentosViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
