/*
 * Creates an AtualizarFrequentaEscolaOuCrecheUseCase each time Koin invokes it, passing one
 * dependency looked up by type in the given scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarFrequentaEscolaOuCrecheUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AtualizarFrequentaEscolaOuCrecheUseCaseFactory :
    Function2<Scope, ParametersHolder, AtualizarFrequentaEscolaOuCrecheUseCase> {
    /**
     * Injection parameters are unused; if the dependency type has no definition, Koin fails here
     * at resolution.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AtualizarFrequentaEscolaOuCrecheUseCase =
        AtualizarFrequentaEscolaOuCrecheUseCase(scope.get())
}
