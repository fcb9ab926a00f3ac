/*
 * Passes a Usuario straight to VacinaRepository.buscarVacinasAplicadas and returns whatever it
 * yields; any null or failure handling lies with the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.vacina

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository

class BuscarVacinasAplicadasUseCase(
    private val repository: VacinaRepository
) {
    operator fun invoke(request: Usuario) = repository.buscarVacinasAplicadas(request)
}
