/*
 * Passes a new dependent request straight to the repository's save call, and invoking the instance
 * returns that call's result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.dependente

import br.org.galnonix.ici.saudeja.domain.model.dependentes.NovoDependenteEcidadao
import br.org.galnonix.ici.saudeja.domain.repository.dependente.DependentesRepository

class SalvarDependenteUseCase(private val repository: DependentesRepository) {
    operator fun invoke(request: NovoDependenteEcidadao) = repository.salvarDependente(request)
}
