/*
 * Stores a boolean under the given key by delegating to the repository; invoke makes the call read
 * as useCase(key, value).
 */
package br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs

import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository

class SetBooleanSharedPreferencesUseCase(private val repository: SharedPreferencesRepository) {
    operator fun invoke(key: String, value: Boolean) {
        repository.saveBoolean(key, value)
    }

}
