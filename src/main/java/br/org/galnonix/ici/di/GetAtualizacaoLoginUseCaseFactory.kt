/*
 * Builds a GetAtualizacaoLoginUseCase for Koin, taking its one constructor dependency from the
 * requesting scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetAtualizacaoLoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAtualizacaoLoginUseCaseFactory : (Scope, ParametersHolder) -> GetAtualizacaoLoginUseCase {

    /**
     * scope.get() resolves by the inferred constructor parameter type, and parametersHolder is not
     * read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetAtualizacaoLoginUseCase =
        GetAtualizacaoLoginUseCase(scope.get())
}
