/*
 * Koin definition object producing a BloquearUsuarioMensagemUseCase whose single dependency comes
 * from the resolving scope.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.domain.usecase.bloqueiousuario.BloquearUsuarioMensagemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BloquearUsuarioMensagemUseCaseFactory :
    Function2<Scope, ParametersHolder, BloquearUsuarioMensagemUseCase> {
    /**
     * Nothing from parameters is read, so values passed with parametersOf have no effect on
     * construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BloquearUsuarioMensagemUseCase =
        BloquearUsuarioMensagemUseCase(scope.get())
}
