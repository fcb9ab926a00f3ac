package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.divergencia.DivergenciaSexoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.divergencia.AtualizarInformacaoSexoUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [AtualizarInformacaoSexoUseCase] no módulo de domínio.
 */
internal object AtualizarInformacaoSexoUseCaseFactory : n_2<AtualizarInformacaoSexoUseCase>(2), p_2<a_2, u2.a_2, AtualizarInformacaoSexoUseCase> {
    /**
     * parameters is never read. The use case gets what scope.c returns for
     * DivergenciaSexoRepository, and a fresh instance is built per call.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): AtualizarInformacaoSexoUseCase = AtualizarInformacaoSexoUseCase(scope.c(DivergenciaSexoRepository::class, null, null))
}
