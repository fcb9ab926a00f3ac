/*
 * Forwards an elderly user to the repository's not-bedridden declaration, the counterpart of
 * DeclararAcamadoUseCase, and returns its result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.idoso

import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso
import br.org.galnonix.ici.saudeja.domain.repository.idoso.IdosoRepository

class DeclararNaoAcamadoUseCase(private val repository: IdosoRepository) {
    operator fun invoke(request: UsuarioIdoso) = repository.declararNaoAcamado(request)
}
