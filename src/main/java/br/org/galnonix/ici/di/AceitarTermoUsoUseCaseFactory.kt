package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.AceitarTermoUsoUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [AceitarTermoUsoUseCase] no módulo de domínio.
 */
internal object AceitarTermoUsoUseCaseFactory : Function2<Scope, ParametersHolder, AceitarTermoUsoUseCase> {
    /**
     * parameters is never read. Each call returns a new AceitarTermoUsoUseCase built around what
     * scope.get gives for LoginRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AceitarTermoUsoUseCase {
        // Both trailing arguments to scope.get are null here, as in every other factory in this
        // package.
        return AceitarTermoUsoUseCase(scope.get(LoginRepository::class, null, null))
    }
}
