/*
 * Forwards a user id to the repository's glucose-meter feature check and returns its result
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro

import br.org.galnonix.ici.saudeja.domain.repository.glicosimetro.GlicosimetroRepository

class GetGlicosimetroLiberadoUseCase(private val repository: GlicosimetroRepository) {
    operator fun invoke(userId: Int) = repository.getFuncionalidadeGlicosimetroLiberada(userId)
}
