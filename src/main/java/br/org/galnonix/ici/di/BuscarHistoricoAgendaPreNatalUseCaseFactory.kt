/*
 * Builds a BuscarHistoricoAgendaPreNatalUseCase for Koin by resolving PreNatalRepository from the
 * calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarHistoricoAgendaPreNatalUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BuscarHistoricoAgendaPreNatalUseCaseFactory : Function2<Scope, ParametersHolder, BuscarHistoricoAgendaPreNatalUseCase> {
	/**
	 * The ParametersHolder is unused; Koin throws during resolution if no PreNatalRepository
	 * binding exists.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): BuscarHistoricoAgendaPreNatalUseCase = BuscarHistoricoAgendaPreNatalUseCase(
		scope.get<PreNatalRepository>()
	)
}
