/*
 * invoke delegates to ServicosRepository.getMenusServicos, passing the id unchanged and returning
 * its result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.servicos

import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository

class GetMenusDIPCaUseCase(
    private val repository: ServicosRepository
) {
    operator fun invoke(id: Int) = repository.getMenusServicos(id)
}
