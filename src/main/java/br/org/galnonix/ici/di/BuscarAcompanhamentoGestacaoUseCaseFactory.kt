/*
 * Builds a BuscarAcompanhamentoGestacaoUseCase for Koin by resolving PreNatalRepository from the
 * calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAcompanhamentoGestacaoUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BuscarAcompanhamentoGestacaoUseCaseFactory : Function2<Scope, ParametersHolder, BuscarAcompanhamentoGestacaoUseCase> {
	/**
	 * Parameters passed at injection time are ignored; the repository binding must exist in the
	 * scope, or Koin throws during resolution.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): BuscarAcompanhamentoGestacaoUseCase = BuscarAcompanhamentoGestacaoUseCase(
		scope.get<PreNatalRepository>()
	)
}
