/*
 * Passes a glucose meter reading to the repository's Emmitec send call and returns its result
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroRequest
import br.org.galnonix.ici.saudeja.domain.repository.glicosimetro.GlicosimetroRepository

class SetMedicaoGlicosimetroEmmitecUseCase(
    private val repository: GlicosimetroRepository
) {
    operator fun invoke(medicao : RegistroGlicosimetroRequest) =
        repository.enviarMedicaoGlicoseEmmitec(medicao)
}
