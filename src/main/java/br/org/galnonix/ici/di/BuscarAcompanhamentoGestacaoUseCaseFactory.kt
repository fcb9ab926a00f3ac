package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAcompanhamentoGestacaoUseCase
import org.koin.core.scope.Scope
import u2.a_2

internal object BuscarAcompanhamentoGestacaoUseCaseFactory : Function2<Scope, a_2, BuscarAcompanhamentoGestacaoUseCase> {
	override fun invoke(scope: Scope, it: a_2): BuscarAcompanhamentoGestacaoUseCase = BuscarAcompanhamentoGestacaoUseCase(
		scope.get<PreNatalRepository>()
	)
}
