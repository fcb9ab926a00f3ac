package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDuvidasFrequentesUseCase
import org.koin.core.scope.Scope
import u2.a_2

internal object BuscarDuvidasFrequentesUseCaseFactory : Function2<Scope, a_2, BuscarDuvidasFrequentesUseCase> {
	override fun invoke(scope: Scope, it: a_2): BuscarDuvidasFrequentesUseCase = BuscarDuvidasFrequentesUseCase(
		scope.get<UsuarioRepository>()
	)
}
