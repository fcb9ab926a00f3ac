package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAgendaProgramadaPreNatalUseCase
import org.koin.core.scope.Scope
import u2.a_2

internal object BuscarAgendaProgramadaPreNatalUseCaseFactory : Function2<Scope, a_2, BuscarAgendaProgramadaPreNatalUseCase> {
	override fun invoke(scope: Scope, it: a_2): BuscarAgendaProgramadaPreNatalUseCase = BuscarAgendaProgramadaPreNatalUseCase(
		scope.get<PreNatalRepository>()
	)
}
