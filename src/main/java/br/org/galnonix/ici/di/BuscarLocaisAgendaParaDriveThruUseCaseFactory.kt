/*
 * Builds BuscarLocaisAgendaParaDriveThruUseCase when Koin calls this definition, fetching its one
 * collaborator from the current scope by inferred type.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.BuscarLocaisAgendaParaDriveThruUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being an object, the factory itself is shared, but each invoke still returns a fresh use case.
 */
object BuscarLocaisAgendaParaDriveThruUseCaseFactory :
    Function2<Scope, ParametersHolder, BuscarLocaisAgendaParaDriveThruUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuscarLocaisAgendaParaDriveThruUseCase =
        BuscarLocaisAgendaParaDriveThruUseCase(scope.get())
}
