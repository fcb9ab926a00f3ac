/*
 * Forwards an optional country string to PaisesRepository.getPais and returns its result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.pais

import br.org.galnonix.ici.saudeja.domain.repository.pais.PaisesRepository

class GetPaisUseCase(private val paisesRepository: PaisesRepository) {
    /**
     * Called with no argument, this passes null to the repository.
     */
    operator fun invoke(pais: String? = null) = paisesRepository.getPais(pais)
}
