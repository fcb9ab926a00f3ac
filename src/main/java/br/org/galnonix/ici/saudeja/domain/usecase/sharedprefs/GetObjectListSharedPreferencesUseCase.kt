/*
 * Fetches a typed list by key from the repository; the Class argument carries the element type,
 * and a null result passes straight back to the caller.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs

import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository

class GetObjectListSharedPreferencesUseCase(private val repository: SharedPreferencesRepository) {
    operator fun <T> invoke(key: String, clazz: Class<T>): List<T>? {
        return repository.getObjectList(key, clazz)
    }

}
