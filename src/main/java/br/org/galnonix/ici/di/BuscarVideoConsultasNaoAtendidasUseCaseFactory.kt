package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarVideoConsultasNaoAtendidasUseCase
import u2.ParametersHolder
import x2.Scope

object BuscarVideoConsultasNaoAtendidasUseCaseFactory :
    Function2<Scope, ParametersHolder, BuscarVideoConsultasNaoAtendidasUseCase> {
    /**
     * Only scope feeds the constructor; the parameters holder passed to this factory is never
     * read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BuscarVideoConsultasNaoAtendidasUseCase = BuscarVideoConsultasNaoAtendidasUseCase(scope.get())
}
