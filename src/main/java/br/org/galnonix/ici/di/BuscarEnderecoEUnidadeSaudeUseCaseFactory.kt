package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.endereco.BuscarEnderecoEUnidadeSaudeUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [BuscarEnderecoEUnidadeSaudeUseCase] no módulo de domínio.
 */
internal object BuscarEnderecoEUnidadeSaudeUseCaseFactory : Function2<Scope, ParametersHolder, BuscarEnderecoEUnidadeSaudeUseCase> {
    /**
     * This use case and BuscarEnderecoUseCase both take EnderecoRepository via the same scope.get
     * call. parameters is ignored, and each call builds anew.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuscarEnderecoEUnidadeSaudeUseCase = BuscarEnderecoEUnidadeSaudeUseCase(scope.get(EnderecoRepository::class, null, null))
}
