/*
 * Reads a string by key through the repository and returns its nullable value as is, without a
 * default or validation.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs

import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository

class GetStringSharedPreferencesUseCase(private val repository: SharedPreferencesRepository) {
    operator fun invoke(key: String): String? {
        return repository.getString(key)
    }

}
