/*
 * Saves a list of any element type under a key through the repository; unlike reading, writing
 * needs no Class token.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs

import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository

class SetObjectListSharedPreferencesUseCase(private val repository: SharedPreferencesRepository) {
    operator fun <T> invoke(key: String, value: List<T>) {
        repository.saveObjectList(key, value)
    }

}
