/*
 * Koin definition that builds ConsultaAgendamentosClinicosAbertosUseCase from the
 * AgendamentoRepository found in the resolving scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosClinicosAbertosUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored, and Koin's get throws if no repository is defined.
 */
internal val ConsultaAgendamentosClinicosAbertosUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    ConsultaAgendamentosClinicosAbertosUseCase(
        scope.get<AgendamentoRepository>()
    )
}
