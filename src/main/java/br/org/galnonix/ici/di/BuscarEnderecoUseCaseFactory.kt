package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.endereco.BuscarEnderecoUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [BuscarEnderecoUseCase] no módulo de domínio.
 */
internal object BuscarEnderecoUseCaseFactory : n_2<BuscarEnderecoUseCase>(2), p_2<a_2, u2.a_2, BuscarEnderecoUseCase> {
    /**
     * parameters goes unused. The single constructor argument is scope.c for EnderecoRepository,
     * passing null for both remaining arguments.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): BuscarEnderecoUseCase = BuscarEnderecoUseCase(scope.c(EnderecoRepository::class, null, null))
}
