/*
 * Builds an AtualizarDescricaoImagemGaleriaUseCase for Koin by resolving its single dependency,
 * PreNatalRepository, from the calling scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.AtualizarDescricaoImagemGaleriaUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AtualizarDescricaoImagemGaleriaUseCaseFactory : Function2<Scope, ParametersHolder, AtualizarDescricaoImagemGaleriaUseCase> {
	/**
	 * The ParametersHolder is ignored, and each call resolves the repository anew, so Koin throws
	 * if no PreNatalRepository is bound.
	 */
	override fun invoke(scope: Scope, it: ParametersHolder): AtualizarDescricaoImagemGaleriaUseCase = AtualizarDescricaoImagemGaleriaUseCase(
		scope.get<PreNatalRepository>()
	)
}
