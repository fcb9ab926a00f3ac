/*
 * Stores a non-null string under a key by delegating to the repository, returning nothing and
 * leaving persistence to it.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs

import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository

class SetStringSharedPreferencesUseCase(private val repository: SharedPreferencesRepository) {
    operator fun invoke(key: String, value: String) {
        repository.saveString(key, value)
    }

}
