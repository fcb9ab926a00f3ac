package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarCabecalhoMeuPreNatalUseCase
import org.koin.core.scope.Scope
import u2.a_2

internal object BuscarCabecalhoMeuPreNatalUseCaseFactory : Function2<Scope, a_2, BuscarCabecalhoMeuPreNatalUseCase> {
	override fun invoke(scope: Scope, it: a_2): BuscarCabecalhoMeuPreNatalUseCase = BuscarCabecalhoMeuPreNatalUseCase(
		scope.get<PreNatalRepository>()
	)
}
