package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.divergencia.DivergenciaSexoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.divergencia.AtualizarInformacaoSexoUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [AtualizarInformacaoSexoUseCase] no módulo de domínio.
 */
internal object AtualizarInformacaoSexoUseCaseFactory : Function2<Scope, ParametersHolder, AtualizarInformacaoSexoUseCase> {
    /**
     * parameters is never read. The use case gets what scope.get returns for
     * DivergenciaSexoRepository, and a fresh instance is built per call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AtualizarInformacaoSexoUseCase = AtualizarInformacaoSexoUseCase(scope.get(DivergenciaSexoRepository::class, null, null))
}
