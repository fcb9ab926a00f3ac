package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendaClinicaDisponivelUseCase

import kotlin.jvm.internal.n_2

import x2.a_2

import z1.p_2

/**
 * Fábrica do [ConsultaAgendaClinicaDisponivelUseCase] no módulo de domínio.
 */
internal object ConsultaAgendaClinicaDisponivelUseCaseFactory : n_2<ConsultaAgendaClinicaDisponivelUseCase>(2), p_2<a_2, u2.a_2, ConsultaAgendaClinicaDisponivelUseCase> {
    /**
     * The only factory here using AgendamentoRepository. parameters is ignored, and a new use case
     * is built from scope.c each call.
     */
    override fun invoke(scope: a_2, parameters: u2.a_2): ConsultaAgendaClinicaDisponivelUseCase {
        return ConsultaAgendaClinicaDisponivelUseCase(scope.c(AgendamentoRepository::class, null, null))
    }
}
