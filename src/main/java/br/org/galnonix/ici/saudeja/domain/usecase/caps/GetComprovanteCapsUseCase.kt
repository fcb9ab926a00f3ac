/*
 * Forwards an Int id to CapsRepository.buscarComprovanteCaps and returns that call's result
 * unchanged, invoked as useCase(id).
 */
package br.org.galnonix.ici.saudeja.domain.usecase.caps

import br.org.galnonix.ici.saudeja.domain.repository.caps.CapsRepository

class GetComprovanteCapsUseCase (
    private val repository: CapsRepository
) {
    operator fun invoke(id: Int) =
        repository.buscarComprovanteCaps(id)

}
