/*
 * Forwards an id and a sex value to the repository update without checking them, and returns the
 * repository's result as is.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.divergencia

import br.org.galnonix.ici.saudeja.domain.model.divergencia.DivergenciaSexo
import br.org.galnonix.ici.saudeja.domain.repository.divergencia.DivergenciaSexoRepository

class AtualizarInformacaoSexoUseCase(private val repository: DivergenciaSexoRepository) {
    operator fun invoke(id: Int, sexo: DivergenciaSexo) = repository.atualizarInformacaoSexo(id, sexo)
}
