/*
 * Fetches one object by key from the repository, passing along the Class token for its type and
 * returning the nullable result untouched.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs

import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository

class GetObjectSharedPreferencesUseCase(private val repository: SharedPreferencesRepository) {
    operator fun <T> invoke(key: String, clazz: Class<T>): T? {
        return repository.getObject(key, clazz)
    }

}
