/*
 * Requests one page of glucose readings from the repository, passing the page number and size
 * through unchecked and unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro

import br.org.galnonix.ici.saudeja.domain.repository.glicosimetro.GlicosimetroRepository

class GetMedicoesGlicosimetroUseCase(private val repository: GlicosimetroRepository) {
    operator fun invoke(pageNumber: Int, pageSize: Int) = repository.getMedicoesGlicose(pageNumber, pageSize)
}
