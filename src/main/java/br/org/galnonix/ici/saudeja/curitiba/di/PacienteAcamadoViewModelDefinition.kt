/*
 * Creates a PacienteAcamadoViewModel, resolving its three use cases from the given Koin scope on
 * each invocation.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado.PacienteAcamadoViewModel

import org.koin.core.scope.Scope

object PacienteAcamadoViewModelDefinition : (Scope, ParametersHolder) -> PacienteAcamadoViewModel {
  /**
   * Named arguments bind each scope.get() to its own parameter type, so the three lookups stay
   * distinct regardless of order.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PacienteAcamadoViewModel
    = PacienteAcamadoViewModel(
      buscarPacientesIdososUseCase = scope.get(),
      declararAcamadoUseCase = scope.get(),
      declararNaoAcamadoUseCase = scope.get()
  )
}
