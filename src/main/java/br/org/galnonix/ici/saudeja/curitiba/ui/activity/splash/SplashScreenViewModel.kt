/*
 * Forwards the splash screen's key/value pairs unchanged to the boolean and string
 * shared-preference use cases, returning nothing.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.splash

import androidx.lifecycle.ViewModel

import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetBooleanSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetStringSharedPreferencesUseCase

class SplashScreenViewModel(
    private val setBooleanSharedPreferencesUseCase: SetBooleanSharedPreferencesUseCase,
    private val setStringSharedPreferencesUseCase: SetStringSharedPreferencesUseCase
) : ViewModel() {

    fun saveBoolSharedPreferences(key: String, value: Boolean) {
        setBooleanSharedPreferencesUseCase.invoke(key, value)
    }

    /**
     * The caller passes an already stringified value.
     */
    fun saveStringSharedPreferences(key: String, value: String) {
        setStringSharedPreferencesUseCase.invoke(key, value)
    }

}
