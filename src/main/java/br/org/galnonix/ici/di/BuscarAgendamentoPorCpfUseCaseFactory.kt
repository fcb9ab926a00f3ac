/*
 * Koin definition lambda that wraps the AgendamentoRepository resolved from the calling scope in a
 * new BuscarAgendamentoPorCpfUseCase.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.BuscarAgendamentoPorCpfUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at injection time are discarded.
 */
internal val BuscarAgendamentoPorCpfUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    BuscarAgendamentoPorCpfUseCase(
        scope.get<AgendamentoRepository>()
    )
}
