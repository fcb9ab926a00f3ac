/*
 * Builds a ConexaoGlicosimetroViewModel for Koin, filling its single constructor argument from the
 * scope it is given.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao.ConexaoGlicosimetroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its function type matches Koin's definition signature, so the object itself can serve as the
 * definition.
 */
internal object ConexaoGlicosimetroViewModelFactory : (Scope, ParametersHolder) -> ConexaoGlicosimetroViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConexaoGlicosimetroViewModel =
        ConexaoGlicosimetroViewModel(scope.get(), )
}
