/*
 * Supplies Koin with a GetFilaEsperaUseCase built from one dependency taken out of the calling
 * scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetFilaEsperaUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetFilaEsperaUseCaseFactory : (Scope, ParametersHolder) -> GetFilaEsperaUseCase {

    /**
     * The type is inferred from the constructor parameter, and param is ignored.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): GetFilaEsperaUseCase =
        GetFilaEsperaUseCase(scope.get())
}
