package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.activity.splash.SplashScreenViewModel

import x2.a_2

/**
 * Both shared-preference use cases come from scope; parameters is ignored.
 */
object SplashScreenViewModelDefinition: (a_2, u2.a_2) -> SplashScreenViewModel {
  override fun invoke(scope: a_2, parameters: u2.a_2): SplashScreenViewModel
    = SplashScreenViewModel(
      setBooleanSharedPreferencesUseCase = scope.get(),
      setStringSharedPreferencesUseCase = scope.get()
  )
}
