/*
 * Wraps BloqueioUsuarioRepository.bloquearUsuario so callers run it as useCase(bloqueio).
 */
package br.org.galnonix.ici.saudeja.domain.usecase.bloqueiousuario

import br.org.galnonix.ici.saudeja.domain.model.bloqueiousuario.BloqueioUsuario
import br.org.galnonix.ici.saudeja.domain.repository.bloqueiousuario.BloqueioUsuarioRepository

class BloquearUsuarioUseCase (
    private val repository: BloqueioUsuarioRepository
) {
    /**
     * The BloqueioUsuario is passed through as given, with no checks, and the return type is
     * inferred from the repository call.
     */
    operator fun invoke(bloqueio: BloqueioUsuario) =
        repository.bloquearUsuario(bloqueio)
}
