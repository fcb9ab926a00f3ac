/*
 * Fetches a user's dependents from the repository and caches each non-null list under the
 * shared-preferences key "dependentes" before passing the value on.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetObjectListSharedPreferencesUseCase

import kotlinx.coroutines.flow.flow

class BuscarDependentesUseCase constructor(
    private val setObjectListSharedPreferencesUseCase: SetObjectListSharedPreferencesUseCase,
    private val usuarioRepository: UsuarioRepository,
) {

    /**
     * This is a cold flow, so the repository call starts only when a collector subscribes.
     */
    operator fun invoke(body: Usuario) = flow {
        usuarioRepository.buscarDependentes(body).collect {
            if (it != null) {
                it.retorno?.let {
                    setObjectListSharedPreferencesUseCase("dependentes", it)
                }
            }
            // Every value is emitted, including null ones, which skip the cache write.
            emit(it)
        }
    }
}
