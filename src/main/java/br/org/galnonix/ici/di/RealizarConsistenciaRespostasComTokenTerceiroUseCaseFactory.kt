package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.usecase.login.RealizarConsistenciaRespostasComTokenTerceiroUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [RealizarConsistenciaRespostasComTokenTerceiroUseCase] no módulo de domínio.
 */
internal object RealizarConsistenciaRespostasComTokenTerceiroUseCaseFactory : Function2<Scope, ParametersHolder, RealizarConsistenciaRespostasComTokenTerceiroUseCase> {
    /**
     * parameters is not read. Each call builds a new
     * RealizarConsistenciaRespostasComTokenTerceiroUseCase whose only dependency is scope.get's
     * LoginRepository result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealizarConsistenciaRespostasComTokenTerceiroUseCase {
        return RealizarConsistenciaRespostasComTokenTerceiroUseCase(scope.get(LoginRepository::class, null, null))
    }
}
