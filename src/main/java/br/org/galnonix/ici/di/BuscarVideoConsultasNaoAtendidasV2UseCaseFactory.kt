/*
 * Supplies BuscarVideoConsultasNaoAtendidasV2UseCase to Koin, a separate definition from the
 * non-V2 use case, with one scope-resolved constructor dependency.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarVideoConsultasNaoAtendidasV2UseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BuscarVideoConsultasNaoAtendidasV2UseCaseFactory :
    Function2<Scope, ParametersHolder, BuscarVideoConsultasNaoAtendidasV2UseCase> {
    /**
     * Koin throws at this call if no definition matches the dependency type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BuscarVideoConsultasNaoAtendidasV2UseCase = BuscarVideoConsultasNaoAtendidasV2UseCase(scope.get())
}
