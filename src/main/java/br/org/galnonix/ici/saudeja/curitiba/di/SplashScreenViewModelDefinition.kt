/*
 * Creates a SplashScreenViewModel with two shared-preference setter use cases resolved from the
 * calling Koin scope.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.parameter.ParametersHolder

import br.org.galnonix.ici.saudeja.curitiba.ui.activity.splash.SplashScreenViewModel

import org.koin.core.scope.Scope

object SplashScreenViewModelDefinition: (Scope, ParametersHolder) -> SplashScreenViewModel {
  /**
   * The Boolean and String setters are resolved by their distinct parameter types, so Koin needs a
   * separate definition for each.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SplashScreenViewModel
    = SplashScreenViewModel(
      setBooleanSharedPreferencesUseCase = scope.get(),
      setStringSharedPreferencesUseCase = scope.get()
  )
}
