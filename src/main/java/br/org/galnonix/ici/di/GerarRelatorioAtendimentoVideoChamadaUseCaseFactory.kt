/*
 * Builds GerarRelatorioAtendimentoVideoChamadaUseCase whenever Koin invokes this definition,
 * feeding its constructor one dependency looked up by type in the scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.GerarRelatorioAtendimentoVideoChamadaUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GerarRelatorioAtendimentoVideoChamadaUseCaseFactory :
    Function2<Scope, ParametersHolder, GerarRelatorioAtendimentoVideoChamadaUseCase> {
    /**
     * The ParametersHolder is ignored, and only the scope determines what gets injected.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GerarRelatorioAtendimentoVideoChamadaUseCase = GerarRelatorioAtendimentoVideoChamadaUseCase(scope.get())
}
