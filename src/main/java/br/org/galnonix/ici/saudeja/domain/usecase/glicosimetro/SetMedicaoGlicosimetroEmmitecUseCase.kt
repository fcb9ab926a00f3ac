package br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroRequest
import br.org.galnonix.ici.saudeja.domain.repository.glicosimetro.GlicosimetroRepository
import h4.b_2

class SetMedicaoGlicosimetroEmmitecUseCase(
    private val repository: GlicosimetroRepository
) {
    /**
     * Hands the request straight to the repository and returns its result unchanged.
     */
    operator fun invoke(medicao : RegistroGlicosimetroRequest): b_2 {
        return repository.enviarMedicaoGlicoseEmmitec(medicao)
    }
}
