package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarFiltroGaleriaImagemUseCase
import org.koin.core.scope.Scope
import u2.a_2

internal object BuscarFiltroGaleriaImagemUseCaseFactory : Function2<Scope, a_2, BuscarFiltroGaleriaImagemUseCase> {
	override fun invoke(scope: Scope, it: a_2): BuscarFiltroGaleriaImagemUseCase = BuscarFiltroGaleriaImagemUseCase(
		scope.get<PreNatalRepository>()
	)
}
