/*
 * Delegates to VacinaRepository.buscarVacinasEmAtraso with the given Usuario and returns its
 * result as is, keeping no state between calls.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacina

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository

class BuscarVacinasEmAtrasoUseCase(
    private val repository: VacinaRepository
) {
    operator fun invoke(request: Usuario) = repository.buscarVacinasEmAtraso(request)
}
