/*
 * Callable wrapper over CapsRepository.buscarMenuCapsHabilitado: the id goes through unchecked and
 * the repository's result comes back as is.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.caps

import br.org.galnonix.ici.saudeja.domain.repository.caps.CapsRepository

class GetMenuCapsUseCase(
    private val repository: CapsRepository
) {
    operator fun invoke(id: Int) =
        repository.buscarMenuCapsHabilitado(id)
}
