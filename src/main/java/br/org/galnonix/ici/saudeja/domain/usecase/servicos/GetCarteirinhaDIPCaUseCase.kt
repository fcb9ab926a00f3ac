/*
 * Wraps ServicosRepository.getCarteirinhaDIPCa for a given id and returns whatever that call
 * produces.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.servicos

import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository

class GetCarteirinhaDIPCaUseCase(
    private val repository: ServicosRepository
) {
    operator fun invoke(id: Int) = repository.getCarteirinhaDIPCa(id)
}
