/*
 * Builds a BuscarDuvidasFrequentesUseCase for Koin, taking its UsuarioRepository rather than the
 * PreNatalRepository that the other use cases take.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDuvidasFrequentesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BuscarDuvidasFrequentesUseCaseFactory : Function2<Scope, ParametersHolder, BuscarDuvidasFrequentesUseCase> {
	/**
	 * Injection parameters are ignored; Koin throws here if UsuarioRepository is not bound.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): BuscarDuvidasFrequentesUseCase = BuscarDuvidasFrequentesUseCase(
		scope.get<UsuarioRepository>()
	)
}
