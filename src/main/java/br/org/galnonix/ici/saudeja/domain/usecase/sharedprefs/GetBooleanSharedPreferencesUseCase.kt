/*
 * Reads a boolean by key through the injected repository and returns its non-null result
 * unchanged, with no default or check added here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs

import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository

class GetBooleanSharedPreferencesUseCase(private val repository: SharedPreferencesRepository) {
    operator fun invoke(key: String): Boolean {
        return repository.getBoolean(key)
    }

}
