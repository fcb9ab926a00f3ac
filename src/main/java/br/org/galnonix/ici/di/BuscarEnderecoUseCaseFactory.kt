package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.endereco.BuscarEnderecoUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [BuscarEnderecoUseCase] no módulo de domínio.
 */
internal object BuscarEnderecoUseCaseFactory : Function2<Scope, ParametersHolder, BuscarEnderecoUseCase> {
    /**
     * parameters goes unused. The single constructor argument is scope.get for EnderecoRepository,
     * passing null for both remaining arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuscarEnderecoUseCase = BuscarEnderecoUseCase(scope.get(EnderecoRepository::class, null, null))
}
