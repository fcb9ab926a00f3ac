/*
 * Passes a user object to the repository's elderly patient search and returns that result without
 * transformation.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.idoso

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.idoso.IdosoRepository

class BuscarPacientesIdososUseCase(private val repository: IdosoRepository) {
    operator fun invoke(request: Usuario) = repository.buscarPacientesIdosos(request)
}
