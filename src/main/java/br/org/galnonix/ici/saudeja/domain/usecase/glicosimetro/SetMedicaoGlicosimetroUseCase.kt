/*
 * Sends a batch of glucose meter readings to the repository in one call; invoking the instance
 * returns the repository's result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ListaRegistroGlicosimetroRequest
import br.org.galnonix.ici.saudeja.domain.repository.glicosimetro.GlicosimetroRepository

class SetMedicaoGlicosimetroUseCase(private val repository: GlicosimetroRepository) {
    operator fun invoke(medicoes: ListaRegistroGlicosimetroRequest) = repository.enviarMedicaoGlicose(medicoes)
}
