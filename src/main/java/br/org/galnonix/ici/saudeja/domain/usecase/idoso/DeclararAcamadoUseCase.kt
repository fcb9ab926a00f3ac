/*
 * Forwards an elderly user to the repository's bedridden declaration and returns its result;
 * DeclararNaoAcamadoUseCase makes the opposite declaration.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.idoso

import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso
import br.org.galnonix.ici.saudeja.domain.repository.idoso.IdosoRepository

class DeclararAcamadoUseCase(private val repository: IdosoRepository) {
    operator fun invoke(request: UsuarioIdoso) = repository.declararAcamado(request)
}
