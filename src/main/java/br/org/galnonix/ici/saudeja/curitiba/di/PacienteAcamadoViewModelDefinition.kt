package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado.PacienteAcamadoViewModel

import x2.a_2

/**
 * Arguments are passed by name, so renaming a constructor parameter breaks this call at compile
 * time.
 */
object PacienteAcamadoViewModelDefinition : (a_2, u2.a_2) -> PacienteAcamadoViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): PacienteAcamadoViewModel
    = PacienteAcamadoViewModel(
      buscarPacientesIdososUseCase = scope.get(),
      declararAcamadoUseCase = scope.get(),
      declararNaoAcamadoUseCase = scope.get()
  )
}
