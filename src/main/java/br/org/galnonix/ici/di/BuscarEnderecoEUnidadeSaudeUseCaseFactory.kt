package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.endereco.BuscarEnderecoEUnidadeSaudeUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [BuscarEnderecoEUnidadeSaudeUseCase] no módulo de domínio.
 */
internal object BuscarEnderecoEUnidadeSaudeUseCaseFactory : n_2<BuscarEnderecoEUnidadeSaudeUseCase>(2), p_2<a_2, u2.a_2, BuscarEnderecoEUnidadeSaudeUseCase> {
    /**
     * This use case and BuscarEnderecoUseCase both take EnderecoRepository via the same scope.c
     * call. parameters is ignored, and each call builds anew.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): BuscarEnderecoEUnidadeSaudeUseCase = BuscarEnderecoEUnidadeSaudeUseCase(scope.c(EnderecoRepository::class, null, null))
}
