package br.org.galnonix.ici.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendaClinicaDisponivelUseCase


import org.koin.core.scope.Scope



/**
 * Fábrica do [ConsultaAgendaClinicaDisponivelUseCase] no módulo de domínio.
 */
internal object ConsultaAgendaClinicaDisponivelUseCaseFactory : Function2<Scope, ParametersHolder, ConsultaAgendaClinicaDisponivelUseCase> {
    /**
     * The only factory here using AgendamentoRepository. parameters is ignored, and a new use case
     * is built from scope.get each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsultaAgendaClinicaDisponivelUseCase {
        return ConsultaAgendaClinicaDisponivelUseCase(scope.get(AgendamentoRepository::class, null, null))
    }
}
