/*
 * Calls the repository ethnicity lookup; calling it with no argument passes null for etnia.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.etnia

import br.org.galnonix.ici.saudeja.domain.repository.etnia.EtniasRepository

class GetEtniasUseCase(private val repository: EtniasRepository) {
    operator fun invoke(etnia: String? = null) = repository.getEtnias(etnia)
}
