/*
 * Builds a BuscarAgendaProgramadaPreNatalUseCase for Koin by resolving PreNatalRepository from the
 * calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAgendaProgramadaPreNatalUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BuscarAgendaProgramadaPreNatalUseCaseFactory : Function2<Scope, ParametersHolder, BuscarAgendaProgramadaPreNatalUseCase> {
	/**
	 * Any injection parameters are ignored; a new use case is built on each call, with whatever
	 * repository instance the scope supplies.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): BuscarAgendaProgramadaPreNatalUseCase = BuscarAgendaProgramadaPreNatalUseCase(
		scope.get<PreNatalRepository>()
	)
}
