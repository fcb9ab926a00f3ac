/*
 * Builds a BuscarCabecalhoMeuPreNatalUseCase for Koin by resolving PreNatalRepository from the
 * calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarCabecalhoMeuPreNatalUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BuscarCabecalhoMeuPreNatalUseCaseFactory : Function2<Scope, ParametersHolder, BuscarCabecalhoMeuPreNatalUseCase> {
	/**
	 * The ParametersHolder is unused; each call builds a new use case around the repository that
	 * the scope resolves.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): BuscarCabecalhoMeuPreNatalUseCase = BuscarCabecalhoMeuPreNatalUseCase(
		scope.get<PreNatalRepository>()
	)
}
