/*
 * Builds a BuscarFiltroGaleriaImagemUseCase for Koin by resolving PreNatalRepository from the
 * calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarFiltroGaleriaImagemUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BuscarFiltroGaleriaImagemUseCaseFactory : Function2<Scope, ParametersHolder, BuscarFiltroGaleriaImagemUseCase> {
	/**
	 * Injection parameters are ignored; each call wraps whatever repository instance the scope
	 * currently supplies.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): BuscarFiltroGaleriaImagemUseCase = BuscarFiltroGaleriaImagemUseCase(
		scope.get<PreNatalRepository>()
	)
}
