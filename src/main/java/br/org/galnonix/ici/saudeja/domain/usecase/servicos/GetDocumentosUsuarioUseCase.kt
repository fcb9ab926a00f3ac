/*
 * Calls ServicosRepository.getDocumentosUsuario with the id exactly as received and returns its
 * result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.servicos

import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository

class GetDocumentosUsuarioUseCase(
    private val repository: ServicosRepository
) {
    operator fun invoke(id: Int) = repository.getDocumentosUsuario(id)
}
